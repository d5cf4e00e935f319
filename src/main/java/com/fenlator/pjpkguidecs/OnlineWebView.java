/*
 * Shows a web view under a banner ad and loads a fixed page only when the Type extra matches the
 * strGudiTips2 text, ignoring case; for any other type the page stays empty.
 */
package com.fenlator.pjpkguidecs;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class OnlineWebView extends AppCompatActivity {

    WebView webViewTest;
    String newTest;

    MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_webview);
        AudienceNetworkAds.initialize(this);
        bannerFb();
        webViewTest = findViewById(R.id.webViewTest);

        newTest = getIntent().getStringExtra("Type");

        // The match is against the resource text, so changing that string changes which type loads
        // the page.
        if (newTest.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips2)))
        {
            webViewTest.loadUrl("https://www.google.com/");
        }
    }

    private void bannerFb() {
        // Here the application object is fetched inside bannerFb, so this call must come before
        // any other use of myApplication.
        myApplication = (MyApplication) getApplicationContext();
        if ("face".equals(myApplication.getCheck_ADMOB_FACE())) {
            AdView adView = new AdView(this, myApplication
                    .getFace_ad_banner(), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(adView);
            adView.loadAd();
        } else {
            Ads_Setting ads_setting = new Ads_Setting(this);
            ads_setting.admob_banner(this.findViewById(R.id.banner_container));
        }
    }
}

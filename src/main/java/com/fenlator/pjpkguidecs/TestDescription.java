/*
 * Shows one guide page chosen by the Type extra and chains the pages together. onCreate matches
 * the extra, ignoring case, against four string resources to pick HTML text from ConstantData. The
 * next button moves from the strGudiTips6 page to strGudiTips7, then to strGudiTips8, then closes
 * with a toast. Each step starts a fresh TestDescription with the next type and finishes the
 * current one, so the pages do not pile up on the back stack. An Audience Network interstitial is
 * also loaded each time the page is created.
 */
package com.fenlator.pjpkguidecs;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class TestDescription extends AppCompatActivity {

    TextView tvTestTitle, tvTestDetails;
    LinearLayout layNextPage;
    String newString;
    String strTestType = null;
    Class activityDirect;
    MyApplication myApplication;
    InterstitialAd fullScreenAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_desc);

        // Without extras newString stays null; with extras the type is logged and shown in a
        // toast.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            newString = null;
        } else {
            newString = extras.getString("Type");
            Log.e("Type Btn", newString);
            Toast.makeText(this, newString, Toast.LENGTH_SHORT).show();
        }
        // Set before bannerFb and fullscreenFb, which both read the ad config from it.
        myApplication = (MyApplication) getApplicationContext();
        AudienceNetworkAds.initialize(this);
        bannerFb();
        tvTestTitle = findViewById(R.id.tvTestTitle);
        tvTestDetails = findViewById(R.id.tvTestDetails);
        layNextPage = findViewById(R.id.layNextPage);
        // Appending the empty string turns a null title into the text null.
        tvTestTitle.setText(newString + "");

        // The mapping is strGudiTips3 to str_TestGuid3, strGudiTips6 to str_TestGuid4,
        // strGudiTips7 to str_TestGuid5 and strGudiTips8 to str_TestGuid6. Any other type leaves
        // tvTestDetails as the layout set it.
        if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips3)))
            tvTestDetails.setText(Html.fromHtml(ConstantData.str_TestGuid3));
        else if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips6)))
            tvTestDetails.setText(Html.fromHtml(ConstantData.str_TestGuid4));
        else if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips7)))
            tvTestDetails.setText(Html.fromHtml(ConstantData.str_TestGuid5));
        else if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips8)))
            tvTestDetails.setText(Html.fromHtml(ConstantData.str_TestGuid6));

        layNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A type matching strGudiTips3, or none of the three names here, gives the click
                // no effect.
                if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips6))) {
                    strTestType = "" + getResources().getString(R.string.strGudiTips7);
                    activityDirect = TestDescription.class;
                    // ConstantData.adsCounter is static, so it counts across pages. It rises by
                    // one only while below 2, so after two steps it stays at 2. Either branch
                    // opens the same next page with the same extra.
                    if (ConstantData.adsCounter < 2) {
                        ConstantData.adsCounter = ConstantData.adsCounter + 1;

                        Intent inHome = new Intent(TestDescription.this, activityDirect);
                        inHome.putExtra("Type", strTestType);
                        startActivity(inHome);
                        // Finishing the current page means Back from the new page skips it.
                        finish();

                    } else {
                        Intent inHome = new Intent(TestDescription.this, activityDirect);
                        inHome.putExtra("Type", strTestType);
                        startActivity(inHome);
                        finish();
                    }
                } else if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips7))) {
                    strTestType = "" + getResources().getString(R.string.strGudiTips8);
                    activityDirect = TestDescription.class;
                    if (ConstantData.adsCounter < 2) {
                        ConstantData.adsCounter = ConstantData.adsCounter + 1;
                        Intent inHome = new Intent(TestDescription.this, activityDirect);
                        inHome.putExtra("Type", strTestType);
                        startActivity(inHome);
                        finish();
                    } else {
                        Intent inHome = new Intent(TestDescription.this, activityDirect);
                        inHome.putExtra("Type", strTestType);
                        startActivity(inHome);
                        finish();
                    }
                } else if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips8))) {
                    // The strGudiTips8 page is the last one, so the click only shows the toast and
                    // closes it.
                    Toast.makeText(TestDescription.this, "Now You Complet Your Demo", Toast.LENGTH_SHORT).show();
                    finish();
                }

            }
        });
        fullscreenFb();
    }

    /**
     * Builds an interstitial from the face unit id whatever network the config names, and starts
     * loading it. Load errors are only logged.
     */
    private void fullscreenFb() {
        fullScreenAd = new InterstitialAd(this, myApplication
                .getFace_ad_interstital());
        // Set a listener to get notified on changes or when the user interact with the ad.
        fullScreenAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {



            }

            public void onError(Ad ad, AdError adError) {
                Log.e("Error", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // load the ad.
        fullScreenAd.loadAd();
    }
    /**
     * Uses the same banner choice as Home: an Audience Network banner in banner_container when the
     * config says face, otherwise Ads_Setting fills that container. myApplication must already be
     * set.
     */
    private void bannerFb() {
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

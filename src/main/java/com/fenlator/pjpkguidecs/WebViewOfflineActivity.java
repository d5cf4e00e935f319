/*
 * Shows one step of a guide as a bundled HTML page and moves to the next step when layNextPage is
 * tapped. onCreate reads the "Type" extra and compares it, ignoring case, with the strGudiTips
 * string resources to choose an asset page. The click listener maps the same value to the next
 * step's title and target class, and stores them in strTestType and activityDirect. Tips1 leads to
 * tips4 and tips4 to tips5, both in this activity; tips5, 6 and 7 lead to TestDescription; tips8
 * only closes the screen. A banner ad goes into banner_container at start, and the app's
 * ad-network setting picks which kind.
 */
package com.fenlator.pjpkguidecs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

public class WebViewOfflineActivity extends AppCompatActivity {
    WebView webViewTest;
    LinearLayout layNextPage;
    /**
     * Step title taken from the "Type" extra. It picks both the page loaded in onCreate and the
     * next step chosen on tap.
     */
    String newString;
    /**
     * Filled by the click listener just before navigating, and read by openNextPage as the next
     * screen's "Type" extra.
     */
    String strTestType = null;
    Class activityDirect;

    private NativeAd nativeAd;
    MyApplication myApplication;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    InterstitialAd fullScreenAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webviewoffline);

        // The cast works only if MyApplication is the app's Application class; the ad-network
        // choice and the ad unit ids are read from it.
        myApplication = (MyApplication) getApplicationContext();
        // The Audience Network SDK is initialised before bannerFb, which may create one of its
        // AdViews.
        AudienceNetworkAds.initialize(this);

        // bannerFb needs only banner_container, which setContentView has already inflated, so it
        // can run before the other views are looked up.
        bannerFb();

        webViewTest = findViewById(R.id.webViewTest);
        layNextPage = findViewById(R.id.layNextPage);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            newString = null;
        } else {
            newString = extras.getString("Type");
            Log.e("Type Btn", newString);
            Toast.makeText(this, newString, Toast.LENGTH_SHORT).show();
        }

        // Only tips1, tips4 and tips5 load a page; any other title leaves the WebView blank. For
        // example, a Type equal to strGudiTips4 in any letter case loads test4.html.
        if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips1))) {
            webViewTest.loadUrl("file:///android_asset/test1.html");
        } else if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips4))) {
            webViewTest.loadUrl("file:///android_asset/test4.html");
        } else if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips5))) {
            webViewTest.loadUrl("file:///android_asset/test5.html");
        }


        layNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every branch sets strTestType and activityDirect before navigating, because
                // openNextPage reads both fields to build its Intent.
                if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips1))) {
                    // The next step is tips4 in this same activity, so the new instance will load
                    // test4.html.
                    strTestType = "" + getResources().getString(R.string.strGudiTips4);
                    activityDirect = WebViewOfflineActivity.class;
                    // Both arms of this network check run the same steps, so the ad setting does
                    // not change where the user goes.
                    if ("face".equals(myApplication.getCheck_ADMOB_FACE())) {
                        // ConstantData.adsCounter is static and shared across screens. Only its
                        // first two increments take the openNextPage path; from 2 onward the
                        // Intent is built here. Both paths open the same target with the same
                        // extra.
                        if (ConstantData.adsCounter < 2) {
                            ConstantData.adsCounter++;
                            openNextPage();
                        } else {
                            Intent i = new Intent(WebViewOfflineActivity.this, activityDirect);
                            i.putExtra("Type", strTestType);
                            startActivity(i);
                            finish();
                        }
                    } else {
                        if (ConstantData.adsCounter < 2) {
                            ConstantData.adsCounter++;
                            openNextPage();
                        } else {
                            Intent i = new Intent(WebViewOfflineActivity.this, activityDirect);
                            i.putExtra("Type", strTestType);
                            startActivity(i);
                            finish();
                        }
                    }


                } else if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips4))) {
                    strTestType = "" + getResources().getString(R.string.strGudiTips5);
                    activityDirect = WebViewOfflineActivity.class;

                    if (ConstantData.adsCounter < 2) {
                        ConstantData.adsCounter++;
                        openNextPage();
                    } else {
                        Intent i = new Intent(WebViewOfflineActivity.this, activityDirect);
                        i.putExtra("Type", strTestType);
                        startActivity(i);
                        finish();
                    }

                } else if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips5))) {
                    strTestType = "" + getResources().getString(R.string.strGudiTips6);
                    // From tips5 the flow leaves this activity, and TestDescription gets tips6 as
                    // its "Type".
                    activityDirect = TestDescription.class;

                    if (ConstantData.adsCounter < 2) {
                        ConstantData.adsCounter++;
                        openNextPage();
                    } else {
                        Intent i = new Intent(WebViewOfflineActivity.this, activityDirect);
                        i.putExtra("Type", strTestType);
                        startActivity(i);
                        finish();
                    }

                } else if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips6))) {
                    strTestType = "" + getResources().getString(R.string.strGudiTips7);
                    activityDirect = TestDescription.class;

                    if (ConstantData.adsCounter < 2) {
                        ConstantData.adsCounter++;
                        openNextPage();
                    } else {
                        Intent i = new Intent(WebViewOfflineActivity.this, activityDirect);
                        i.putExtra("Type", strTestType);
                        startActivity(i);
                        finish();
                    }

                } else if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips7))) {
                    strTestType = "" + getResources().getString(R.string.strGudiTips8);
                    activityDirect = TestDescription.class;

                    if (ConstantData.adsCounter < 2) {
                        ConstantData.adsCounter++;
                        openNextPage();
                    } else {
                        Intent i = new Intent(WebViewOfflineActivity.this, activityDirect);
                        i.putExtra("Type", strTestType);
                        startActivity(i);
                        finish();
                    }


                } else if (newString.equalsIgnoreCase("" + getResources().getString(R.string.strGudiTips8))) {
                    // The last step has no next page: it does not touch adsCounter and only closes
                    // this screen.
                    Toast.makeText(WebViewOfflineActivity.this, "Now You complete All Steps", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }


        });

    }

    /**
     * Uses the activityDirect and strTestType the caller has just set. finish() removes this step,
     * so Back skips the steps already passed.
     */
    private void openNextPage() {

        Intent i = new Intent(WebViewOfflineActivity.this, activityDirect);
        i.putExtra("Type", strTestType);
        startActivity(i);
        finish();
    }

    private void bannerFb() {
        // The banner is added only while ConstantData.nativeCounter is below 2; this method reads
        // the counter but never changes it.
        if (ConstantData.nativeCounter < 2) {
            // A setting of "face" picks the Audience Network banner. Any other value, null
            // included, uses Ads_Setting's banner, because the literal comes first in the equals
            // call.
            if ("face".equals(myApplication.getCheck_ADMOB_FACE())) {
                {
                    // A 50dp-high banner, using the unit id stored in MyApplication.
                    final AdView adView = new AdView(this, myApplication.getFace_ad_banner(), AdSize.BANNER_HEIGHT_50);

                    LinearLayout adContainer = findViewById(R.id.banner_container);

                    adContainer.addView(adView);
                    adView.loadAd();
                }
            } else {


                new Ads_Setting(this).admob_banner(findViewById(R.id.banner_container));

            }
        }
    }

}

/*
 * A hub screen that shows native, interstitial and banner ads and opens GuidMainActivity when
 * home1 is called. onCreate prepares all three ads. For each one, MyApplication's setting picks
 * the Audience Network or the Google Mobile Ads version. home1 shows the loaded interstitial for
 * the chosen network, and that ad's dismiss or close callback then starts GuidMainActivity. When
 * no ad is ready, home1 starts it directly. This screen does not finish itself, so it stays on the
 * back stack under GuidMainActivity.
 */
package com.fenlator.pjpkguidecs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class home2 extends AppCompatActivity {
    /**
     * loadinterstital creates only the field that matches the network setting, and home1 uses the
     * same check to read the matching one.
     */
    private InterstitialAd fullScreenAd;
    MyApplication myApplication;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    Ads_Setting ads_setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home2);
        myApplication = (MyApplication) getApplicationContext();
        native_ads();
        // This must run before home1 can be used, because home1 reads the interstitial field it
        // assigns.
        loadinterstital();
        bannerFb();
    }

    /**
     * Each path starts GuidMainActivity once: here when no ad is loaded, or from the ad's listener
     * after the ad is dismissed.
     */
    public void home1(View view) {


        if ("face".equals(myApplication.getCheck_ADMOB_FACE())) {
            if (fullScreenAd.isAdLoaded()) {
                fullScreenAd.show();
            } else {
                Intent intent = new Intent(home2.this, GuidMainActivity.class);
                startActivity(intent);
            }
        } else {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Intent intent = new Intent(home2.this, GuidMainActivity.class);
                startActivity(intent);
            }
        }


    }


    public void loadinterstital() {
        if ("face".equals(myApplication.getCheck_ADMOB_FACE())) {
            fullScreenAd = new InterstitialAd(this, myApplication.getFace_ad_interstital());

            // Only the dismiss callback acts. If loading fails, isAdLoaded stays false, so home1
            // falls back to starting GuidMainActivity directly.
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Intent intent = new Intent(home2.this, GuidMainActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onError(Ad ad, AdError adError) {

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
            };
            fullScreenAd.setAdListener(interstitialAdListener);
            fullScreenAd.loadAd();

        } else {
            // This is the Google Mobile Ads interstitial, built by setting an ad unit id and then
            // loading a default AdRequest.
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(myApplication.getAdmob_ad_interstital());

            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                // Does the same job as onInterstitialDismissed above: the user moves on only after
                // closing the ad.
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(home2.this, GuidMainActivity.class);
                    startActivity(intent);
                }
            });


        }


    }

    public void native_ads() {
        ads_setting = new Ads_Setting(this);
        if ("face".equals(myApplication.getCheck_ADMOB_FACE())) {
            NativeAdLayout nativeAdLayout = findViewById(R.id.fl_adplaceholder);

            // On the Audience Network path, the native ad is placed in fl_adplaceholder from this
            // layout.
            ads_setting.loadNativeAd(nativeAdLayout, null, null, this);
        } else {

            ads_setting.admob_native_ads(true,this);
        }
    }

    /**
     * Unlike the guide screen, this banner has no counter check, so it is requested every time
     * onCreate runs.
     */
    private void bannerFb() {
        if ("face".equals(myApplication.getCheck_ADMOB_FACE())) {
            {
                final AdView adView = new AdView(this, myApplication.getFace_ad_banner(), AdSize.BANNER_HEIGHT_50);

                LinearLayout adContainer = findViewById(R.id.banner_container);

                adContainer.addView(adView);
                adView.loadAd();
                // The listener only logs under the tag "fcb"; a load error leaves the container
                // empty and does not fall back to the other network.
                adView.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.d("fcb", "onError: " + adError.getErrorMessage());

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.d("fcb", "onAdLoaded: ");

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

            }
        } else {
            new Ads_Setting(this).admob_banner(findViewById(R.id.banner_container));


        }
    }
}

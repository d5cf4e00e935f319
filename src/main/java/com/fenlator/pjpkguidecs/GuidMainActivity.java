/*
 * Shows a menu of eight guide rows with a banner and a native ad, and opens a content screen on
 * each tap, sometimes after a full-screen interstitial. The ad network is chosen on every call by
 * comparing the application's provider setting with "face": that value selects Facebook Audience
 * Network, and anything else, including null, selects AdMob. A tap stores the destination class
 * and title in fields, then either shows a loaded interstitial or starts the screen at once. When
 * an interstitial is closed, its listener reads those same fields to start the screen. At most two
 * interstitials are shown per activity instance, and a fresh one is loaded after each show.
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
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class GuidMainActivity extends AppCompatActivity {
    /**
     * The eight tappable rows, bound in findId; their click listeners differ only in the title
     * resource and the destination class they store.
     */
    LinearLayout layGuidTest1,layGuidTest2,layGuidTest3,layGuidTest4,layGuidTest5,layGuidTest6,layGuidTest7,layGuidTest8;

    /**
     * Title text for the next screen, sent as the "Type" extra. A tap writes it before any ad is
     * shown because the ad close callbacks read it later.
     */
    String strTestType=null;
    /**
     * Counts interstitials shown by this activity instance. Taps stop showing ads once it reaches
     * 2, and it starts again at zero whenever the activity is recreated.
     */
    int adsCounter=0;
    /**
     * Destination screen of the latest tap, read both by the direct-navigation branches and by the
     * interstitial close callbacks.
     */
    Class activityDirect;

    //facebook ads
    InterstitialAd fullScreenAd;
    /**
     * Supplies the provider flag and the ad unit ids. The cast in onCreate throws
     * ClassCastException unless the application context is a MyApplication.
     */
    MyApplication myApplication;

    //admob ads
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    private NativeAd nativeAd;
    /**
     * Assigned in native_ads; bannerFb works with its own local Ads_Setting instead.
     */
    Ads_Setting ads_setting;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findId, or findViewById returns null for every row.
        setContentView(R.layout.activity_guid_main);
        myApplication=(MyApplication) getApplicationContext();
        findId();
        // Initializes the Audience Network SDK before the banner and native requests below,
        // whichever provider is selected.
        AudienceNetworkAds.initialize(this);
        bannerFb();
        native_ads();

        // Rows 1, 4 and 5 open WebViewOfflineActivity, row 2 opens OnlineWebView, and rows 3, 6, 7
        // and 8 open TestDescription. Every row uses the same show-or-navigate logic.
        layGuidTest1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are set before the ad decision, since a shown interstitial navigates
                // later from its close callback using them. The empty-string prefix leaves the
                // resource text unchanged.
                strTestType=""+getResources().getString(R.string.strGudiTips1);
                activityDirect=WebViewOfflineActivity.class;
                if ("face".equals(myApplication.getCheck_ADMOB_FACE())){

                    // An ad is shown only while fewer than two have been shown and one has
                    // finished loading. For example, if ads load in time, taps at counter 0 and 1
                    // show ads, and the third tap, at counter 2, navigates directly. An ad that
                    // has not loaded also falls through to direct navigation, and the counter does
                    // not change.
                    if (adsCounter < 2 && fullScreenAd.isAdLoaded()) {
                        // No navigation happens here; the dismissal callback of this ad starts the
                        // screen.
                        fullScreenAd.show();
                        adsCounter++;
                        // Replaces the field with a new interstitial and starts loading it while
                        // the current one is still on screen. The shown ad keeps its own listener,
                        // so its dismissal still navigates.
                        fullscreenFb();
                    } else {

                        // Direct path: no ad is shown, so the screen is started here rather than
                        // in a callback.
                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }else {

                    // AdMob branch with the same cap of two and the same readiness check, using
                    // isLoaded.
                    if (adsCounter < 2 && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        adsCounter++;
                        // fullscreenFb reloads whichever network is selected, here creating a new
                        // AdMob interstitial.
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }
            }
        });
        layGuidTest2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strTestType=""+getResources().getString(R.string.strGudiTips2);
                // Row 2 is the only row that opens OnlineWebView.
                activityDirect=OnlineWebView.class;
                if ("face".equals(myApplication.getCheck_ADMOB_FACE())){

                    if (adsCounter < 2 && fullScreenAd.isAdLoaded()) {
                        fullScreenAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }else {

                    if (adsCounter < 2 && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }
            }
        });
        layGuidTest3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strTestType=""+getResources().getString(R.string.strGudiTips3);
                activityDirect=TestDescription.class;
                if ("face".equals(myApplication.getCheck_ADMOB_FACE())){

                    if (adsCounter < 2 && fullScreenAd.isAdLoaded()) {
                        fullScreenAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }else {

                    if (adsCounter < 2 && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }
            }
        });
        layGuidTest4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strTestType=""+getResources().getString(R.string.strGudiTips4);
                activityDirect=WebViewOfflineActivity.class;
                if ("face".equals(myApplication.getCheck_ADMOB_FACE())){

                    if (adsCounter < 2 && fullScreenAd.isAdLoaded()) {
                        fullScreenAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }else {

                    if (adsCounter < 2 && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }
            }
        });
        layGuidTest5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strTestType=""+getResources().getString(R.string.strGudiTips5);
                activityDirect=WebViewOfflineActivity.class;
                if ("face".equals(myApplication.getCheck_ADMOB_FACE())){

                    if (adsCounter < 2 && fullScreenAd.isAdLoaded()) {
                        fullScreenAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }else {

                    if (adsCounter < 2 && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }
            }
        });
        layGuidTest6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strTestType=""+getResources().getString(R.string.strGudiTips6);
                activityDirect=TestDescription.class;
                if ("face".equals(myApplication.getCheck_ADMOB_FACE())){

                    if (adsCounter < 2 && fullScreenAd.isAdLoaded()) {
                        fullScreenAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }else {

                    if (adsCounter < 2 && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }
            }
        });

        layGuidTest7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strTestType = "" + getResources().getString(R.string.strGudiTips7);
                activityDirect = TestDescription.class;
                if ("face".equals(myApplication.getCheck_ADMOB_FACE())){

                    if (adsCounter < 2 && fullScreenAd.isAdLoaded()) {
                        fullScreenAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }else {

                    if (adsCounter < 2 && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }
            }
        });

        layGuidTest8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strTestType=""+getResources().getString(R.string.strGudiTips8);
                activityDirect=TestDescription.class;
                if ("face".equals(myApplication.getCheck_ADMOB_FACE())){

                    if (adsCounter < 2 && fullScreenAd.isAdLoaded()) {
                        fullScreenAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }else {

                    if (adsCounter < 2 && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        adsCounter++;
                        fullscreenFb();
                    } else {

                        Intent intent = new Intent(GuidMainActivity.this, activityDirect);
                        intent.putExtra("Type", strTestType);
                        startActivity(intent);
                    }
                }
            }
        });

        // Loads the first interstitial at the end of onCreate, so fullScreenAd or mInterstitialAd
        // exists before any tap handler uses it without a null check.
        fullscreenFb();
    }
    /**
     * Delegates to interstital, so onCreate and every tap handler reload through one place.
     */
    private void fullscreenFb(){

        interstital();

    }

    private void findId(){
        layGuidTest1=findViewById(R.id.layGuidTest1);
        layGuidTest2=findViewById(R.id.layGuidTest2);
        layGuidTest3=findViewById(R.id.layGuidTest3);
        layGuidTest4=findViewById(R.id.layGuidTest4);
        layGuidTest5=findViewById(R.id.layGuidTest5);
        layGuidTest6=findViewById(R.id.layGuidTest6);
        layGuidTest7=findViewById(R.id.layGuidTest7);
        layGuidTest8=findViewById(R.id.layGuidTest8);
    }
    /**
     * Builds a new interstitial for the selected network, attaches a listener that starts
     * activityDirect with strTestType when the ad closes, and begins loading. Each call replaces
     * the previous object held in its field.
     */
    public void interstital() {

        if ("face".equals(myApplication.getCheck_ADMOB_FACE())){

            // The ad unit id comes from the application object, and each reload uses the same id.
            fullScreenAd = new InterstitialAd(this,myApplication.getFace_ad_interstital());
            // Set Listeners for the Interstitial Ad
            fullScreenAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                // Reads activityDirect and strTestType at close time, so the screen opened is the
                // one chosen by the tap that showed this ad.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed: open the chosen screen
                    Intent intent = new Intent(GuidMainActivity.this,activityDirect);
                    intent.putExtra("Type",strTestType);
                    startActivity(intent);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A load failure is only logged; isAdLoaded then reports false, so taps take
                    // the direct path.
                    Log.e("Error", "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

            fullScreenAd.loadAd();
        }else {

            // A new AdMob object is built on every reload. The unit id has to be set before loadAd
            // is called.
            mInterstitialAd= new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(myApplication.getAdmob_ad_interstital());

            AdRequest adRequest=new AdRequest.Builder()
                    .build();

            mInterstitialAd.loadAd(adRequest);
            // The listener is attached right after the load request. Only onAdClosed acts,
            // mirroring the Facebook dismissal path.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                // Failures are ignored; isLoaded stays false, so taps navigate directly.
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

                @Override
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    Intent intent = new Intent(GuidMainActivity.this,activityDirect);
                    intent.putExtra("Type",strTestType);
                    startActivity(intent);
                }
            });

        }




    }
    /**
     * Fills banner_container with a 50dp-high Audience Network banner, or passes the same
     * container to Ads_Setting for an AdMob banner.
     */
    private void bannerFb(){
        if ("face".equals(myApplication.getCheck_ADMOB_FACE())){

            AdView adView = new AdView(this, myApplication.getFace_ad_banner(), AdSize.BANNER_HEIGHT_50);

            // Find the Ad Container
            LinearLayout adContainer = findViewById(R.id.banner_container);

            // Add the ad view to your activity layout
            adContainer.addView(adView);

            // Request an ad
            adView.loadAd();
        }else {
            // This local Ads_Setting shadows the field; native_ads assigns the field separately.
            Ads_Setting ads_setting= new Ads_Setting(GuidMainActivity.this);
            ads_setting.admob_banner(findViewById(R.id.banner_container));

        }


    }
    /**
     * Creates the Ads_Setting kept in the field, then requests a native ad from the selected
     * network.
     */
    public void  native_ads()
    {

        ads_setting= new Ads_Setting(this);
        if ("face".equals(myApplication.getCheck_ADMOB_FACE())){
            final NativeAdLayout nativeAdLayouts = findViewById(R.id.fl_adplaceholder);
            // The Facebook path places the ad into the fl_adplaceholder layout. The two null
            // arguments and this activity are passed through to Ads_Setting as given.
            ads_setting.loadNativeAd(nativeAdLayouts,null,null,this);
        }else {
            // The AdMob path passes no container, only a flag and the activity.
            ads_setting.admob_native_ads(true,GuidMainActivity.this);

        }


    }
}

package com.fenlator.pjpkguidecs;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Places the AdMob banner and the native ads of either network, with the unit ids that
 * init_ads stored in MyApplication.
 */
public class Ads_Setting {
    Activity activity;
    MyApplication myApplication;

    public Ads_Setting(Activity activity) {
        this.activity = activity;
        // The cast needs the application class to be MyApplication; any other class gives a
        // ClassCastException here.
        myApplication = (MyApplication) activity.getApplicationContext();
    }

    public void admob_banner(LinearLayout adContainer) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(myApplication.getAdmob_ad_banner());
        // The view is added before the load starts, so the container holds it whether or not an ad
        // arrives.
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an Audience Network native ad and shows it in nativeAdLayout once it is loaded. The
     * callers pass null for adView and nativeAd: the ad and its view are made here.
     */
    public void loadNativeAd(final NativeAdLayout nativeAdLayout, LinearLayout adView, NativeAd nativeAd, final Activity activity) {
        // Every call makes a new ad, so each call can add one more view to nativeAdLayout.
        final NativeAd newNativeAd = new NativeAd(activity, myApplication.getFace_ad_native());
        newNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only a loaded ad adds a view; on an error nativeAdLayout is left as it was.
                nativeAdLayout.addView(NativeAdView.render(activity, newNativeAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        newNativeAd.loadAd();
    }

    /**
     * Shows an AdMob native ad in the activity's fl_adplaceholder. Every caller passes true for
     * requestNewAd.
     */
    public void admob_native_ads(boolean requestNewAd, Activity activity) {
        // The activity's layout must hold fl_adplaceholder as a NativeAdLayout; without it
        // findViewById gives null and addView throws.
        NativeAdLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        NativeExpressAdView adView = new NativeExpressAdView(activity);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(myApplication.getAdmob_native_ads());
        placeholder.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}

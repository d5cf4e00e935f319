/*
 * Shows the main menu with four cards and fills it with ads from whichever network the shared
 * MyApplication config names. onCreate reads that config first, then loads a banner, a native ad
 * and an interstitial before wiring the cards. The start card shows the interstitial if it has
 * loaded and otherwise opens home2 at once. When a shown interstitial is dismissed or closed, its
 * listener opens home2, so each click reaches home2 by one of these two paths. The other cards
 * open the store listing, the privacy policy page and the more-apps page through view intents.
 */
package com.fenlator.pjpkguidecs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class Home extends AppCompatActivity {
    CardView cardStart, cardRateUs, cardPrivacy, cardMoreApp;
    /**
     * Only one of fullScreenAd and mInterstitialAd is created, by loadinterstital, for the network
     * the config names; the other stays null.
     */
    private InterstitialAd fullScreenAd;
    MyApplication myApplication;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    Ads_Setting ads_setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        // Must be set before the ad helpers below, because they all read the network choice and
        // the unit ids from it.
        myApplication = (MyApplication) getApplicationContext();

        // Initialises the Audience Network SDK before any of its banners, native ads or
        // interstitials are built.
        AudienceNetworkAds.initialize(this);
        bannerFb();
        native_ads();
        loadinterstital();
        cardStart = findViewById(R.id.cardStart);
        cardRateUs = findViewById(R.id.cardRateUs);
        cardPrivacy = findViewById(R.id.cardPrivacy);
        cardMoreApp = findViewById(R.id.cardMoreApp);

        cardStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // getCheck_ADMOB_FACE is null if the config fetch never succeeded, and AdMob is
                // then chosen.
                if ("face".equals(myApplication.getCheck_ADMOB_FACE())) {
                    // Relies on the config giving the same answer as when loadinterstital ran,
                    // because only that network's interstitial object exists. If the ad has not
                    // loaded, home2 opens directly and no dismissal listener is involved.
                    if (fullScreenAd.isAdLoaded()) {
                        fullScreenAd.show();
                    } else {
                        Intent intent = new Intent(Home.this, home2.class);
                        startActivity(intent);
                    }
                } else {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent intent = new Intent(Home.this, home2.class);
                        startActivity(intent);
                    }
                }
            }
        });

        cardRateUs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The market scheme opens the store app on this app's own package name.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen off the back stack. NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Reached when no app handles the market scheme; the same listing is then
                    // opened as a web page.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });

        cardPrivacy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any failure, such as having no app that can view the URL, is swallowed, and the
                // tap does nothing.
                try {
                    String url = getResources().getString(R.string.privacyPolicy);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (Exception e) {
                }
            }
        });

        cardMoreApp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // As with the privacy card, a failure is ignored and the tap has no effect.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.moreApps))));
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * With face, an Audience Network banner is built from the config's banner id and added to
     * banner_container. Otherwise the same container is passed to Ads_Setting.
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

    /**
     * Creates and starts loading the interstitial that the start card shows later. With face, it
     * uses the Audience Network unit id; otherwise it uses the AdMob unit id.
     */
    public void loadinterstital() {
        if ("face".equals(myApplication.getCheck_ADMOB_FACE())) {
            fullScreenAd = new InterstitialAd(this, myApplication
                    .getFace_ad_interstital());

            // Set a listener to get notified on changes or when the user interact with the ad.
            fullScreenAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Continues the start card's flow after the ad. The click handler opens home2
                    // itself only when no ad was loaded, so home2 is not opened twice.
                    Intent intent = new Intent(Home.this, home2.class);
                    startActivity(intent);

                }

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
            });

            // load the ad.
            fullScreenAd.loadAd();
        } else {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(myApplication.getAdmob_ad_interstital());
            AdRequest adInter = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adInter);
            // The listener is attached after loadAd. onAdClosed still fires, because it only
            // matters once the ad has been shown from the click handler.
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

                @Override
                public void onAdClosed() {
                    // Same role as the dismissal handler above: opens home2 after the AdMob ad
                    // closes.
                    Intent intent = new Intent(Home.this, home2.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Keeps the Ads_Setting helper in a field. With face, it is given the fl_adplaceholder layout;
     * otherwise admob_native_ads is called.
     */
    public void native_ads() {
        ads_setting = new Ads_Setting(this);
        if ("face".equals(myApplication.getCheck_ADMOB_FACE())) {
            NativeAdLayout nativeAdLayout = findViewById(R.id.fl_adplaceholder);
            ads_setting.loadNativeAd(nativeAdLayout, null, null, this);
        } else {
            ads_setting.admob_native_ads(true, this);
        }
    }
}

// Stand-in for the AdMob SDK (stubs/): it draws no ad and calls no server.
// A load always succeeds; show() tells the listener the ad was opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once; the SDK waits for the user.
     */
    public void show() {
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}

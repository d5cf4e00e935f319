// Stand-in for the Audience Network SDK (stubs/): it draws no ad and calls no server.
// A load always succeeds and tells the listener.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Succeeds synchronously; the SDK loads asynchronously.
     */
    public void loadAd() {
        if (adListener != null) {
            adListener.onAdLoaded(this);
        }
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}

// Stand-in for the Audience Network SDK (stubs/): it draws no ad and calls no server.
// A plain view that keeps its placement id; a load always succeeds.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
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

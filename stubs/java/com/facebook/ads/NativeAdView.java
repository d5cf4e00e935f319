// Stand-in for the Audience Network SDK (stubs/): it draws no ad and calls no server.
// render() gives a plain view that keeps the native ad's placement id.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout implements Ad {
    private final NativeAd nativeAd;

    private NativeAdView(Context context, NativeAd nativeAd) {
        super(context);
        this.nativeAd = nativeAd;
    }

    /**
     * Unlike the SDK, draws no template.
     */
    public static View render(Context context, NativeAd nativeAd) {
        return new NativeAdView(context, nativeAd);
    }

    @Override
    public String getPlacementId() {
        return nativeAd.getPlacementId();
    }
}

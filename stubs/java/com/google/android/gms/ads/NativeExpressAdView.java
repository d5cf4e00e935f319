// Stand-in for the AdMob SDK (stubs/): it draws no ad and calls no server.
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends BaseAdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}

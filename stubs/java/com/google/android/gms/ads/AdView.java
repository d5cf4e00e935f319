// Stand-in for the AdMob SDK (stubs/): it draws no ad and calls no server.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}

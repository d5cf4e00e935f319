// Stand-in for the Audience Network SDK (stubs/): it draws no ad and calls no server.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing, unlike the SDK's initialize.
     */
    public static void initialize(Context context) {
    }
}

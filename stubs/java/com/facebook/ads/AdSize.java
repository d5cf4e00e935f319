// Stand-in for the Audience Network SDK (stubs/): it draws no ad and calls no server.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}

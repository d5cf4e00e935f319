// Stand-in for the Audience Network SDK (stubs/): it draws no ad and calls no server.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}

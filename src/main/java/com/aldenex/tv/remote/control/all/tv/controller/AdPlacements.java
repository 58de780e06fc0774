package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Ad placements of the remote test screens. Their ad unit ids come from the remote ad
 * configuration, which this build does not fetch, so they start empty.
 */
public final class AdPlacements {
    public static final AdPlacement interstitial = new AdPlacement("Inter_Test", "");
    public static final AdPlacement TEST_INTERSTITIAL = interstitial;
    public static final AdPlacement nativeAd = new AdPlacement("Native_Test", "");
    public static final AdPlacement TEST_NATIVE = nativeAd;
    public static final AdPlacement TEST_IR_NATIVE = new AdPlacement("Native_TestIr", "");

    private AdPlacements() {
    }
}

package com.applovin.impl.sdk.nativeAd;

/* Stand-in for the com.applovin.impl.sdk.nativeAd SDK: only the members the app calls; no network, no real SDK. */
public interface b {
    public static void e(Object p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p1) {  }
}

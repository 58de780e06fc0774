package com.applovin.impl.sdk.nativeAd;

/* Stand-in for the com.applovin.impl.sdk.nativeAd SDK: only the members the app calls; no network, no real SDK. */
public class AppLovinNativeAdImpl {
    public static java.lang.Object c(com.aldenex.tv.remote.control.all.tv.controller.NativeAdSource p0, Object p1) { return null; }
    public static java.lang.Object u(Object p0) { return null; }
    public static Object d(AppLovinNativeAdImpl p0, org.json.JSONArray p1) { return null; }
    public static Object a(AppLovinNativeAdImpl p0, com.applovin.impl.y4 p1) { return null; }
}

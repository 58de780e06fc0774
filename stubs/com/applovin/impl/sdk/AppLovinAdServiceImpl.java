package com.applovin.impl.sdk;

/* Stand-in for the com.applovin.impl.sdk SDK: only the members the app calls; no network, no real SDK. */
public class AppLovinAdServiceImpl {
    public static java.lang.Object g(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.sdk.AppLovinAd p1, com.applovin.sdk.AppLovinAdLoadListener p2) { return null; }
    public static java.lang.Object b(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.impl.sdk.AppLovinError p1, com.applovin.sdk.AppLovinAdLoadListener p2) { return null; }
    public static void h(AppLovinAdServiceImpl p0, com.applovin.sdk.AppLovinAdLoadListener p1, org.json.JSONObject p2, com.applovin.impl.q p3, com.applovin.impl.sdk.ad.b p4) {  }
}

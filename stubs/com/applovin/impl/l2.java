package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class l2 {
    public static void r(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2, com.applovin.adview.AppLovinAdViewDisplayErrorCode p3) {  }
    public static void G(com.applovin.sdk.AppLovinAdRewardListener p0, com.applovin.sdk.AppLovinAd p1, int p2) {  }
    public static void s(com.applovin.sdk.AppLovinPostbackListener p0, java.lang.String p1, int p2) {  }
    public static void A(boolean p0, Object p1, com.applovin.mediation.MaxAd p2) {  }
    public static void H(boolean p0, Object p1, java.lang.String p2) {  }
    public static void O(com.applovin.sdk.AppLovinAdRewardListener p0, com.applovin.sdk.AppLovinAd p1, java.util.Map p2) {  }
    public static void F(com.applovin.sdk.AppLovinAdRewardListener p0, com.applovin.sdk.AppLovinAd p1, java.util.Map p2) {  }
    public static void z(com.applovin.sdk.AppLovinAdRewardListener p0, com.applovin.sdk.AppLovinAd p1, java.util.Map p2) {  }
}

package com.applovin.impl.mediation.ads;

/* Stand-in for the com.applovin.impl.mediation.ads SDK: only the members the app calls; no network, no real SDK. */
public class MaxAdViewImpl {
    public static void b(com.applovin.impl.mediation.ads.MaxAdViewImpl p0, Object p1, Object p2) {  }
    public static void d(MaxAdViewImpl p0, com.applovin.impl.v2 p1) {  }
    public static void c(MaxAdViewImpl p0, com.applovin.impl.v2 p1) {  }
}

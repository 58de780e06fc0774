package com.applovin.impl.sdk;

/* Stand-in for the com.applovin.impl.sdk SDK: only the members the app calls; no network, no real SDK. */
public class d {
    public static void b(Object p0, Object p1) {  }
    public interface a_2 { void a(com.applovin.impl.sdk.ad.b p0, String p1); }
    public static void a(d p0, a_2 p1, com.applovin.impl.sdk.c.a_2 p2, com.applovin.impl.q p3, com.applovin.impl.sdk.ad.b p4, String p5) {  }
    public static void d(d p0) {  }
    public static void c(d p0) {  }
}

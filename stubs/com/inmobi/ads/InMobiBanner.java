package com.inmobi.ads;

/* Stand-in for the com.inmobi.ads SDK: only the members the app calls; no network, no real SDK. */
public class InMobiBanner {
    public static void a(com.inmobi.ads.InMobiBanner p0, kotlin.jvm.functions.Function0 p1) {  }
}

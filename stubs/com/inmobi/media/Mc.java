package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class Mc {
    public static void b(Object p0, com.inmobi.commons.core.configs.AdConfig p1, Object p2, Object p3) {  }
}

package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class S0 {
    public static java.lang.Object a(Object p0, java.lang.Object p1) { return null; }
}

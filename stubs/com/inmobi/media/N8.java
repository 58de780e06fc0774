package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class N8 {
    public static java.lang.Object a(Object p0, Object p1) { return null; }
}

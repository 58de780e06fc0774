package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class R5 {
    public static java.lang.Object a(java.util.LinkedHashMap p0, Object p1) { return null; }
}

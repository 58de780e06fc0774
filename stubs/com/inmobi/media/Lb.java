package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class Lb {
    public static java.lang.Object c(java.lang.String p0, java.util.Map p1, Object p2) { return null; }
}

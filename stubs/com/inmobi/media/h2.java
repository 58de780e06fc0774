package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class h2 {
    public static void a() {  }
    public static void c(java.lang.String p0, boolean p1, Object p2) {  }
}

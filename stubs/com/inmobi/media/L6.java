package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class L6 {
    public static void a(L6 p0, N6 p1, boolean p2) {  }
}

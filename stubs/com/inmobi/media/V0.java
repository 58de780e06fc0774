package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class V0 {
    public static void a(android.content.Context p0, Object p1) {  }
}

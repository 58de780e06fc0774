package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class m6 {
    public static void a(Object p0, android.content.Context p1, java.lang.String p2, Object p3) {  }
}

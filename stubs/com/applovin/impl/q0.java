package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class q0 {
    public static void c(Object p0, Object p1, Object p2) {  }
    public static void e(q0 p0, android.net.Uri p1, android.content.DialogInterface p2, int p3) {  }
    public static class a_2 {
    }
    public static interface b {
        default void a(com.applovin.impl.q0.a_2 p0) {  }
    }
    public static void b(q0 p0, com.applovin.impl.q0.a_2 p1) {  }
}

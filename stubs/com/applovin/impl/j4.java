package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class j4 {
    public static java.lang.Object b(java.lang.Runnable p0, boolean p1, java.lang.Object p2, java.lang.Object p3) { return null; }
    public static void e(Object p0, boolean p1, java.lang.Object p2, java.lang.Object p3) {  }
    public static class a_2 {
    }
    public static interface b {
        default void a(boolean p0, Object p1, Object p2) {  }
    }
}

package com.applovin.impl.sdk;

/* Stand-in for the com.applovin.impl.sdk SDK: only the members the app calls; no network, no real SDK. */
public interface c {
    public static void b(Object p0, java.io.File p1, Object p2, Object p3) {  }
    public static class a_2 {
    }
    public static interface b {
        default void a(com.applovin.impl.sdk.c.a_2 p0) {  }
    }
    public static interface c_2 {
        void a(com.applovin.impl.sdk.ad.b p0);
    }
}

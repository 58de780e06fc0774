package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class f {
    public static void a(Object p0, Object p1, java.lang.String p2, java.lang.String p3) {  }
    public static class b {
        public void b(Object p0, Object p1) {  }
    }
}

package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class b1 {
    public static void c(Object p0, Object p1, android.app.Activity p2, java.lang.String p3) {  }
}

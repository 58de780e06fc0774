package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class v6 {
    public static Object a(Object p0, Object p1, Object p2, Object p3) { return null; }
}

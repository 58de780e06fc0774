package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class e7 {
    public static java.lang.Object d1(Object p0, Object p1) { return null; }
}

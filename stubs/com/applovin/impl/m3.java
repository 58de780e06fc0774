package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class m3 {
    public static java.lang.Object b(java.lang.Long p0, java.lang.Long p1) { return null; }
}

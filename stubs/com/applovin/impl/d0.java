package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class d0 {
    public static void a(d0 p0, boolean p1, Runnable p2) {  }
}

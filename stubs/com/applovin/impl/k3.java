package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class k3 {
    public static interface a_2 {
        default void a(boolean p0, Object p1, Object p2) {  }
    }
}

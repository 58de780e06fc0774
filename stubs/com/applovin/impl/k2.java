package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class k2 {
    public static interface a_2 {
        default void a(com.applovin.impl.d2 p0, com.applovin.impl.j2 p1) {  }
    }
}

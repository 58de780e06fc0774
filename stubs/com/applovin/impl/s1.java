package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class s1 {
    public static void T(s1 p0, android.app.Activity p1, com.applovin.impl.sdk.j p2, android.view.View p3) {  }
}

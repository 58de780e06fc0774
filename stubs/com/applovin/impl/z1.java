package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class z1 {
    public static void a(Object p0, java.lang.String p1, Object p2, org.json.JSONObject p3) {  }
}

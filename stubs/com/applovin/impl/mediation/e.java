package com.applovin.impl.mediation;

/* Stand-in for the com.applovin.impl.mediation SDK: only the members the app calls; no network, no real SDK. */
public class e {
    public static void b(Object p0, Object p1, java.lang.String p2) {  }
}

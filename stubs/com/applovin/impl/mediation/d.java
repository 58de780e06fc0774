package com.applovin.impl.mediation;

/* Stand-in for the com.applovin.impl.mediation SDK: only the members the app calls; no network, no real SDK. */
public class d {
    public static class b {
    }
}

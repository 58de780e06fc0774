package com.applovin.impl.mediation.ads.a;

/* Stand-in for the com.applovin.impl.mediation.ads.a SDK: only the members the app calls; no network, no real SDK. */
public class a {
}

package com.google.ads.mediation.vungle;

/* Stand-in for the com.google.ads.mediation.vungle SDK: only the members the app calls; no network, no real SDK. */
public class VungleMediationAdapter {
    public static com.google.android.gms.ads.AdError getAdError(com.aldenex.tv.remote.control.all.tv.controller.AdException p0) { return null; }
}

package com.google.ads.mediation.pangle.renderer;

/* Stand-in for the com.google.ads.mediation.pangle.renderer SDK: only the members the app calls; no network, no real SDK. */
public class PangleAppOpenAd {
    public com.google.android.gms.ads.mediation.MediationAdCallback g;
}

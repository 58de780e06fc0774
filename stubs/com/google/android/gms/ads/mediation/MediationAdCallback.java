package com.google.android.gms.ads.mediation;

/* Stand-in for the com.google.android.gms.ads.mediation SDK: only the members the app calls; no network, no real SDK. */
public class MediationAdCallback {
    public java.lang.Object reportAdClicked() { return null; }
    public java.lang.Object onAdClosed() { return null; }
    public java.lang.Object onAdOpened() { return null; }
    public void reportAdImpression() {  }
}

package com.google.android.gms.ads.mediation.rtb;

/* Stand-in for the com.google.android.gms.ads.mediation.rtb SDK: only the members the app calls; no network, no real SDK. */
public class SignalCallbacks {
    public java.lang.Object onSuccess(java.lang.String p0) { return null; }
}

package com.google.android.gms.ads.mediation;

/* Stand-in for the com.google.android.gms.ads.mediation SDK: only the members the app calls; no network, no real SDK. */
public class InitializationCompleteCallback {
    public void onInitializationFailed(java.lang.String p0) {  }
    public void onInitializationSucceeded() {  }
}

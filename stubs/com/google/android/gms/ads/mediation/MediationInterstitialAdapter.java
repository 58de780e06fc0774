package com.google.android.gms.ads.mediation;

/* Stand-in for the Google Mobile Ads mediation API: only the members the app calls; no network, no real SDK. */
public interface MediationInterstitialAdapter {
}

package com.google.android.gms.ads.mediation;

/* Stand-in for the Google Mobile Ads mediation API: only the members the app calls; no network, no real SDK. */
public interface MediationInterstitialListener {
    default void onAdClicked(com.google.android.gms.ads.mediation.MediationInterstitialAdapter p0) {  }
    default void onAdOpened(com.google.android.gms.ads.mediation.MediationInterstitialAdapter p0) {  }
    default void onAdLeftApplication(com.google.android.gms.ads.mediation.MediationInterstitialAdapter p0) {  }
    default void onAdLoaded(com.google.android.gms.ads.mediation.MediationInterstitialAdapter p0) {  }
    default void onAdClosed(com.google.android.gms.ads.mediation.MediationInterstitialAdapter p0) {  }
    default void onAdFailedToLoad(com.google.android.gms.ads.mediation.MediationInterstitialAdapter p0, com.google.android.gms.ads.AdError p1) {  }
}

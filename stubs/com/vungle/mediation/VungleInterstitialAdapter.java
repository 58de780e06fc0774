/*
 * Stores the interstitial ad in a field that n sets and i reads, while j and k always return null.
 */
package com.vungle.mediation;

/* Stand-in for the com.vungle.mediation SDK: only the members the app calls; no network, no real SDK. */
public class VungleInterstitialAdapter implements com.google.android.gms.ads.mediation.MediationInterstitialAdapter {
    public static com.google.android.gms.ads.mediation.MediationInterstitialListener j(com.vungle.mediation.VungleInterstitialAdapter p0) { return null; }
    public static com.google.android.gms.ads.mediation.MediationInterstitialListener k(com.vungle.mediation.VungleInterstitialAdapter p0) { return null; }
    public com.aldenex.tv.remote.control.all.tv.controller.VungleInterstitialAd interstitialAd;
    public static void n(VungleInterstitialAdapter p0, com.aldenex.tv.remote.control.all.tv.controller.VungleInterstitialAd p1) { p0.interstitialAd = p1; }
    public static com.aldenex.tv.remote.control.all.tv.controller.VungleInterstitialAd i(VungleInterstitialAdapter p0) { return p0.interstitialAd; }
}

package com.google.ads.mediation.unity;

/* Stand-in for the AdMob-Unity-adapter SDK internal UnityAdapter: only the members the merged classes call; does nothing. */
public class UnityAdapter implements com.google.android.gms.ads.mediation.MediationInterstitialAdapter {
    public String placementId;
    public com.google.android.gms.ads.mediation.MediationInterstitialListener mediationInterstitialListener;
}

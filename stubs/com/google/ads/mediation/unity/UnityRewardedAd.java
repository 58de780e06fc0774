package com.google.ads.mediation.unity;

/* Stand-in for the AdMob-Unity-adapter SDK internal UnityRewardedAd: only the members the merged classes call; does nothing. */
public class UnityRewardedAd {
    public com.google.android.gms.ads.mediation.MediationRewardedAdCallback e;
}

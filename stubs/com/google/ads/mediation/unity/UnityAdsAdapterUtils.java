package com.google.ads.mediation.unity;

/* Stand-in for the AdMob-Unity-adapter SDK internal UnityAdsAdapterUtils: only the members the merged classes call; does nothing. */
public class UnityAdsAdapterUtils {
    public static com.google.android.gms.ads.AdError b(com.unity3d.ads.UnityAds.UnityAdsInitializationError p0, String p1) { return new com.google.android.gms.ads.AdError(0, p1, "com.google.ads.mediation.unity"); }
    public static com.google.android.gms.ads.AdError d(com.unity3d.ads.UnityAds.UnityAdsShowError p0, String p1) { return new com.google.android.gms.ads.AdError(0, p1, "com.google.ads.mediation.unity"); }
}

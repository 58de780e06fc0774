package com.unity3d.ads;

/* Stand-in for the com.unity3d.ads SDK: only the members the app calls; no network, no real SDK. */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
    void onInitializationFailed(UnityAds.UnityAdsInitializationError p0, String p1);
}

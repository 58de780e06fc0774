package com.unity3d.ads;

/* Stand-in for the Unity SDK internal IUnityAdsShowListener: only the members the merged classes call; does nothing. */
public interface IUnityAdsShowListener {
    void onUnityAdsShowClick(String p0);
    void onUnityAdsShowComplete(String p0, UnityAds.UnityAdsShowCompletionState p1);
    void onUnityAdsShowFailure(String p0, UnityAds.UnityAdsShowError p1, String p2);
    void onUnityAdsShowStart(String p0);
}

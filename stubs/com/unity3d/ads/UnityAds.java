package com.unity3d.ads;

/* Stand-in for the com.unity3d.ads SDK: only the members the app calls; no network, no real SDK. */
public class UnityAds {
    public static class UnityAdsInitializationError {
    }
    public static class UnityAdsLoadError {
    }
    public enum UnityAdsShowCompletionState {
        COMPLETED
    }
    public static class UnityAdsShowError {
    }
}

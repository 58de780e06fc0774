package com.unity3d.services.ads;

/* Stand-in for the com.unity3d.services.ads SDK: only the members the app calls; no network, no real SDK. */
public class UnityAdsImplementation {
    public static void a(com.unity3d.ads.IUnityAdsLoadListener p0, java.lang.String p1) {  }
}

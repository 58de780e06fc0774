package com.unity3d.services.core.properties;

/* Stand-in for the com.unity3d.services.core.properties SDK: only the members the app calls; no network, no real SDK. */
public class SdkProperties {
    public static void a(com.unity3d.ads.IUnityAdsInitializationListener p0, Object p1, java.lang.String p2) {  }
}

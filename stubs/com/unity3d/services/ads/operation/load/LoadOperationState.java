package com.unity3d.services.ads.operation.load;

/* Stand-in for the com.unity3d.services.ads.operation.load SDK: only the members the app calls; no network, no real SDK. */
public class LoadOperationState {
    public static void b(com.unity3d.services.ads.operation.load.LoadOperationState p0, Object p1, java.lang.String p2) {  }
}

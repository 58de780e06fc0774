package com.unity3d.services.ads.operation.show;

/* Stand-in for the com.unity3d.services.ads.operation.show SDK: only the members the app calls; no network, no real SDK. */
public class ShowOperationState {
    public static void b(com.unity3d.services.ads.operation.show.ShowOperationState p0, java.lang.String p1) {  }
    public static void d(com.unity3d.services.ads.operation.show.ShowOperationState p0, Object p1) {  }
}

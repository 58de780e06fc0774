package com.unity3d.services.store.core.api;

/* Stand-in for the com.unity3d.services.store.core.api SDK: only the members the app calls; no network, no real SDK. */
public class Store {
    public static void a(java.lang.Integer p0, java.lang.String p1) {  }
}

package com.unity3d.services.ads.token;

/* Stand-in for the com.unity3d.services.ads.token SDK: only the members the app calls; no network, no real SDK. */
public interface INativeTokenGeneratorListener {
    default void onReady(String p0) {  }
}

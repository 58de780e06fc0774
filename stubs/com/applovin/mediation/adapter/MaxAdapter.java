package com.applovin.mediation.adapter;

/* Stand-in for the com.applovin.mediation.adapter SDK: only the members the app calls; no network, no real SDK. */
public interface MaxAdapter {
    public static enum InitializationStatus {
        INITIALIZED_SUCCESS, INITIALIZED_FAILURE, INITIALIZING, NOT_INITIALIZED, DOES_NOT_APPLY, INITIALIZED_UNKNOWN;
    }
    public static interface OnCompletionListener {
        default void onCompletion(com.applovin.mediation.adapter.MaxAdapter.InitializationStatus p0, String p1) {  }
    }
}

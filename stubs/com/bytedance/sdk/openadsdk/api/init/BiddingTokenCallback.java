package com.bytedance.sdk.openadsdk.api.init;

/* Stand-in for the com.bytedance.sdk.openadsdk.api.init SDK: only the members the app calls; no network, no real SDK. */
public interface BiddingTokenCallback {
    default void onBiddingTokenCollected(String p0) {  }
}

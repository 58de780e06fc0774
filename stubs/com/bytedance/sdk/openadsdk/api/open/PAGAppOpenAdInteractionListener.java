package com.bytedance.sdk.openadsdk.api.open;

/* Stand-in for the com.bytedance.sdk.openadsdk.api.open SDK: only the members the app calls; no network, no real SDK. */
public interface PAGAppOpenAdInteractionListener {
}

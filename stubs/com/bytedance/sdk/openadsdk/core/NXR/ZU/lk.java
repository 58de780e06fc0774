package com.bytedance.sdk.openadsdk.core.NXR.ZU;

/* Stand-in for the com.bytedance.sdk.openadsdk.core.NXR.ZU SDK: only the members the app calls; no network, no real SDK. */
public interface lk {
    default long kqm() { return 0L; }
    default boolean lc() { return false; }
    default int VVE() { return 0; }
    default boolean LD() { return false; }
}

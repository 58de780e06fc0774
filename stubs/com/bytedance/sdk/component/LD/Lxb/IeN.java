package com.bytedance.sdk.component.LD.Lxb;

/* Stand-in for the com.bytedance.sdk.component.LD.Lxb SDK: only the members the app calls; no network, no real SDK. */
public class IeN {
    public com.bytedance.sdk.component.LD.Lxb.VVE lc() { return null; }
    public int lk() { return 0; }
    public boolean ZU() { return false; }
    public void close() {  }
}

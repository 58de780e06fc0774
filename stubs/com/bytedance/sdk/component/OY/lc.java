package com.bytedance.sdk.component.OY;

/* Stand-in for the com.bytedance.sdk.component.OY SDK: only the members the app calls; no network, no real SDK. */
public class lc {
    public static java.util.concurrent.ExecutorService lk() { return null; }
    public static void LD(com.aldenex.tv.remote.control.all.tv.controller.SafeRunnable p0) {  }
}

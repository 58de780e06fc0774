package com.applovin.impl.sdk.ad;

/* Stand-in for the com.applovin.impl.sdk.ad SDK: only the members the app calls; no network, no real SDK. */
public interface b {
    public static java.lang.Object a(com.aldenex.tv.remote.control.all.tv.controller.Wf0 p0, Object p1) { return null; }
}

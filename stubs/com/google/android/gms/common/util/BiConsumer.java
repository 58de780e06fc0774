package com.google.android.gms.common.util;

/* Stand-in for the com.google.android.gms.common.util SDK: only the members the app calls; no network, no real SDK. */
public class BiConsumer {
    public java.lang.Object accept(java.lang.String p0, com.aldenex.tv.remote.control.all.tv.controller.PlaybackItem p1) { return null; }
}

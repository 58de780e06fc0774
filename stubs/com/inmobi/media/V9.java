package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class V9 {
    public static void a(com.aldenex.tv.remote.control.all.tv.controller.ValueTransform p0, Object p1) {  }
}

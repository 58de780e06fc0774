package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class E0 {
    public static void a(Object p0, kotlin.jvm.functions.Function0 p1, com.aldenex.tv.remote.control.all.tv.controller.ValueTransform p2) {  }
}

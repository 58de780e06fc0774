package com.google.firebase.concurrent;

/* Stand-in for the com.google.firebase.concurrent SDK: only the members the app calls; no network, no real SDK. */
public class ExecutorsRegistrar {
    public static com.aldenex.tv.remote.control.all.tv.controller.LazyValue a;
    public static com.aldenex.tv.remote.control.all.tv.controller.LazyValue b;
    public static com.aldenex.tv.remote.control.all.tv.controller.LazyValue c;
}

package com.google.firebase.abt.component;

/* Stand-in for the com.google.firebase.abt.component SDK: only the members the app calls; no network, no real SDK. */
public class AbtRegistrar {
    public static java.lang.Object a(com.aldenex.tv.remote.control.all.tv.controller.ComponentLookup p0) { return null; }
}

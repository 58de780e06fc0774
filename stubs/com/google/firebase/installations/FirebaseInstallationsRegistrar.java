package com.google.firebase.installations;

/* Stand-in for the com.google.firebase.installations SDK: only the members the app calls; no network, no real SDK. */
public class FirebaseInstallationsRegistrar {
    public static java.lang.Object a(com.aldenex.tv.remote.control.all.tv.controller.ComponentLookup p0) { return null; }
}

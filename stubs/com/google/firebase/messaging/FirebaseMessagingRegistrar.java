package com.google.firebase.messaging;

/* Stand-in for the com.google.firebase.messaging SDK: only the members the app calls; no network, no real SDK. */
public class FirebaseMessagingRegistrar {
    public static java.lang.Object a(com.aldenex.tv.remote.control.all.tv.controller.ComponentLookup p0) { return null; }
}

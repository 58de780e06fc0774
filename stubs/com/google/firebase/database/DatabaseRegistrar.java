package com.google.firebase.database;

/* Stand-in for the com.google.firebase.database SDK: only the members the app calls; no network, no real SDK. */
public class DatabaseRegistrar {
    public static java.lang.Object a(com.aldenex.tv.remote.control.all.tv.controller.ComponentLookup p0) { return null; }
}

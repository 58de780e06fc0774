package com.google.firebase;

/* Stand-in for the com.google.firebase SDK: only the members the app calls; no network, no real SDK. */
public class FirebaseCommonRegistrar {
    public static String a(java.lang.String p0) { return null; }
}

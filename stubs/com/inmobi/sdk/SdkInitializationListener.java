package com.inmobi.sdk;

/* Stand-in for the com.inmobi.sdk SDK: only the members the app calls; no network, no real SDK. */
public class SdkInitializationListener {
}

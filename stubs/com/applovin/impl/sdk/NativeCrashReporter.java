package com.applovin.impl.sdk;

/* Stand-in for the com.applovin.impl.sdk SDK: only the members the app calls; no network, no real SDK. */
public class NativeCrashReporter {
    public static void a(com.applovin.impl.sdk.NativeCrashReporter p0, Object p1) {  }
}

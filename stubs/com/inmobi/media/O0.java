package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class O0 {
    public static java.lang.Object a(com.inmobi.media.O0 p0, android.app.ApplicationExitInfo p1) { return null; }
    public static class CompletableDeferred {
    }
}

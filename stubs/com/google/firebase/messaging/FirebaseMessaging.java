package com.google.firebase.messaging;

/* Stand-in for the com.google.firebase.messaging SDK: only the members the app calls; no network, no real SDK. */
public class FirebaseMessaging {
    public com.google.firebase.FirebaseApp a;
    public android.content.Context b;
    public com.google.firebase.messaging.FirebaseMessaging.AutoInit e;
    public static void b(java.lang.Runnable p0, long p1) { java.util.concurrent.Executors.newSingleThreadScheduledExecutor().schedule(p0, p1, java.util.concurrent.TimeUnit.SECONDS); }
    public static class AutoInit {
        public boolean k() { return false; }
        public boolean isDataCollectionDefaultEnabled() { return false; }
    }
}

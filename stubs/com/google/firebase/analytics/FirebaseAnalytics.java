/* Stand-in for Firebase Analytics (not served by a registry): accepts and records events, no network. See the class comment. */
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzef;

/**
 * Stand-in for Firebase Analytics: one instance per process whose measurement client (field a)
 * records the logged events in memory and sends nothing.
 */
public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final zzef a;

    private FirebaseAnalytics(zzef client) {
        this.a = client;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(new zzef());
                }
            }
        }
        return instance;
    }
}

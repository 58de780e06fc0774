/* Stand-in for Firebase Analytics (not served by a registry): accepts and records events, no network. See the class comment. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the measurement SDK client behind Firebase Analytics (obfuscated name zzef):
 * keeps the last logged events (name and parameters) in memory; no network.
 */
public class zzef {
    public final List<Object[]> events = new ArrayList<>();

    /** Logs an event. */
    public synchronized void zzy(String name, Bundle params) {
        if (events.size() >= 100) {
            events.remove(0);
        }
        events.add(new Object[]{name, params});
    }
}

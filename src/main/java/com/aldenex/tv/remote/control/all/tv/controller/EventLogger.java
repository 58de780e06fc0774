package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.List;

/**
 * Event log. As the billing client's logger (instance, log) it keeps the last billing events in
 * memory and sends nothing anywhere. (Other parts of the app add their analytics helpers here.)
 */
public final class EventLogger {
    public final List<Object> events = new ArrayList<>();

    /** Logs a named app event (Fire TV page links) through Analytics. */
    public static void log(String event) {
        Analytics.logEvent(event);
    }

    public synchronized void log(Object event) {
        if (events.size() >= 50) {
            events.remove(0);
        }
        events.add(event);
    }
}

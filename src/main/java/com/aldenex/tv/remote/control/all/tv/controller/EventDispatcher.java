package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread (socket and network replies are handled there).
 */
public final class EventDispatcher {
    public static final Handler main = new Handler(Looper.getMainLooper());
    public static final Handler instance = main;

    private EventDispatcher() {
    }

    /** Hands a stream event to its sink (AdManager's ItemConsumer role); only sink events are taken. */
    public static void dispatch(EventSink sink, StreamEvent event) {
        if (event instanceof SinkEvent) {
            sink.accept((SinkEvent) event);
        }
    }
}

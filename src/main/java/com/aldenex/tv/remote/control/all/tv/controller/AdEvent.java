package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * An ad event handed to the app's listeners (an ad loaded into a banner, a native ad, a list of
 * house ads).
 */
public interface AdEvent {
    /** Marks the event's ad as loaded. */
    default void markLoaded() {
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Makes sure the ad SDK is set up before an interstitial is asked for; with the ad stand-ins there
 * is nothing left to set up.
 */
public final class AdInitializer {
    private static boolean initialized;

    private AdInitializer() {
    }

    public static synchronized void initialize() {
        initialized = true;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Shared names of the in-app browser: log tags, the cache sub-path (tag, appended to the cache
 * directory for the web databases) and whether the one-time setup has run.
 */
public final class ErrorStrings {
    public static final String TAG = "AgentWeb";
    public static final String LABEL = "AgentWeb";
    public static final String tag = "/agentweb-cache";
    public static boolean initialized;

    private ErrorStrings() {
    }
}

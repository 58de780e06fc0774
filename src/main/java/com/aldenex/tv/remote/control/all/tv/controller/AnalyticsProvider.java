package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The analytics component that push-message events are logged to (looked up in AppHost).
 */
public interface AnalyticsProvider {
    void logEvent(String origin, String name, android.os.Bundle params);
}

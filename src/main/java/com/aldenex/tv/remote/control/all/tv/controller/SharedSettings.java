package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Process-wide settings holder: one instance, enabled when created.
 */
public final class SharedSettings {
    public static SharedSettings instance;
    public boolean enabled;
}

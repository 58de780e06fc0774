package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A channel of the web cast browser's list, shown while enabled.
 */
public final class DataChannel {
    public final String name;
    public final boolean enabled;

    public DataChannel(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A time recorded for an ad unit (see AdUnit.getLog).
 */
public final class AdLog {
    public final int kind;
    public final long timestamp;

    public AdLog(int kind, long timestamp) {
        this.kind = kind;
        this.timestamp = timestamp;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A TimeoutPolicy whose loaded ads expire after getTimeout milliseconds (getTimeoutMillis is the
 * same value under another name).
 */
public abstract class TimedCache extends TimeoutPolicy {
    public long getTimeout() {
        return timeoutMs;
    }

    public long getTimeoutMillis() {
        return getTimeout();
    }
}

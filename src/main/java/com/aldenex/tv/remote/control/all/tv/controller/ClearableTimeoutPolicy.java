/*
 * Timed cache policy that empties the inherited cache on construction and reports a fixed timeout
 * of 3000000.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ClearableTimeoutPolicy extends TimedCache {
    public ClearableTimeoutPolicy() {
        super.cache.clear();
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.TimedCache
    public final long getTimeout() {
        return 3000000L;
    }
}

/*
 * TimedCache whose entries time out after 3,000,000 ms, which is 50 minutes; construction empties
 * the inherited entries.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class CacheTimeoutPolicy extends TimedCache  {
    public final boolean clearedOnInit = true;

    public CacheTimeoutPolicy() {
        this.entries.clear();
    }

    @Override
    public final long getTimeoutMillis() {
        return 3000000L;
    }
}

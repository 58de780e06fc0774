package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The last load request of an ad unit (see AdUnit.getRecord).
 */
public final class LoadRecord {
    public final int kind;
    public final long loadTime;

    public LoadRecord(int kind, long loadTime) {
        this.kind = kind;
        this.loadTime = loadTime;
    }
}

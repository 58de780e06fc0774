package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A load whose result goes into a cache slot: the cache, the slot and the loaded ad.
 */
public final class AdLoadRequest {
    public final Object cache;
    public final Object slot;
    public Object ad;

    public AdLoadRequest(Object cache, Object slot) {
        this.cache = cache;
        this.slot = slot;
    }
}

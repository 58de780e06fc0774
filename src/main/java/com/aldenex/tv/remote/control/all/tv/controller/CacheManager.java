package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Reads videos from the video ad cache.
 */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    public volatile DiskCache diskCache;
    public volatile CacheFactory cacheFactory;

    public static CacheManager getInstance() {
        return INSTANCE;
    }
}

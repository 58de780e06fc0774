package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Writes videos into the video ad cache.
 */
public final class CacheConfig {
    private static final CacheConfig INSTANCE = new CacheConfig();
    public volatile DiskCache diskCache;
    public volatile CacheFactory cacheFactory;

    public static CacheConfig getInstance() {
        return INSTANCE;
    }
}

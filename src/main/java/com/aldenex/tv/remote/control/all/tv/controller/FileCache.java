package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A file cache keyed by CacheKey (glide's DiskCache as the merged ActionDispatcher implements it).
 */
public interface FileCache {
    java.io.File getFile(CacheKey key);

    void onLoaded(CacheKey key, CacheWriter writer);
}

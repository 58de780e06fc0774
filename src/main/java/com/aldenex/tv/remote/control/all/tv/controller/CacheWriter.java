package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Writes one cache entry (glide's DiskCache.Writer); no member is called on it.
 */
public interface CacheWriter {
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Keys of the per-descriptor schema cache (AdManager kind 8): the map under a descriptor holds
 * one value per key, compared by identity.
 */
public final class CacheKeys {
    /** The element-names map of a descriptor. */
    public static final CacheKey NAMES_KEY = new CacheKey(null);

    private CacheKeys() {
    }
}

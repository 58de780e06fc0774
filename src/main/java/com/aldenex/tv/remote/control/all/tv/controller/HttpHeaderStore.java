package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.collection.ArrayMap;

/**
 * Extra HTTP headers of the browser's page loads, one header map per origin (scheme://authority).
 */
public final class HttpHeaderStore {
    public final ArrayMap headersByOrigin = new ArrayMap();
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

/**
 * Creates the files of the video ad cache, under the app's cache directory.
 */
public final class CacheFactory {
    public final java.io.File directory;

    private CacheFactory(java.io.File directory) {
        this.directory = directory;
    }

    public static CacheFactory from(Context context) {
        return new CacheFactory(new java.io.File(context.getCacheDir(), "video_cache"));
    }
}

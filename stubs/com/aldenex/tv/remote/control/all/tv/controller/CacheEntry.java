package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.File;

/*
 * Stand-in for an entry of Glide's disk LRU cache (R8 merged into the app package): its files,
 * whether it was ever published, and the editor working on it. See DiskLruCache.
 */
public class CacheEntry {
    public Object currentEditor;
    public boolean readable;
    public File[] files;
}

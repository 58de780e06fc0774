package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.File;
import java.io.IOException;

/*
 * Stand-in for Glide's disk LRU cache internals that R8 merged into the app package (the real
 * com.bumptech.glide.disklrucache.DiskLruCache keeps these members private): the cache directory,
 * the number of values per entry, and the end of an edit. NetworkConfigLoader (in its editor role)
 * uses them; nothing in the app creates such an editor.
 */
public class DiskLruCache {
    public File directory;
    public int valueCount = 1;

    /** Ends the edit of the editor's entry; an edit that did not succeed drops its files. */
    public static void completeEdit(DiskLruCache cache, NetworkConfigLoader editor, boolean success) throws IOException {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) editor.entry;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            if (!success && entry.files != null) {
                for (File file : entry.files) {
                    if (file != null && file.exists() && !file.delete()) {
                        throw new IOException("failed to delete " + file);
                    }
                }
            }
            entry.currentEditor = null;
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A load of a full-screen ad for one placement. payload is the placement (also reachable as
 * value); useCache allows serving an ad that is already loaded.
 */
public class AdLoaderBase {
    public Object payload;
    public Object value;
    public boolean useCache;

    public AdLoaderBase(Object placement, boolean useCache) {
        this.payload = placement;
        this.value = placement;
        this.useCache = useCache;
    }
}

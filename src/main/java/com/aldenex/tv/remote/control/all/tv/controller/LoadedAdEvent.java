package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A native ad that was loaded; loaded is set when the load has been recorded.
 */
public class LoadedAdEvent implements AdEvent {
    public boolean loaded;

    @Override
    public void markLoaded() {
        this.loaded = true;
    }
}

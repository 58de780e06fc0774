package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A load request of a full-screen ad unit; forceReload loads even when a valid ad is cached.
 */
public class BaseLoadRequest extends AdLoaderBase {
    public Object adUnit;
    public boolean forceReload;

    public BaseLoadRequest(AdUnit adUnit, boolean forceReload) {
        super(adUnit, !forceReload);
        this.adUnit = adUnit;
        this.forceReload = forceReload;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A load request of the app-open ad unit.
 */
public final class AppOpenLoadRequest extends BaseLoadRequest {
    public AppOpenLoadRequest(AdUnit adUnit, boolean forceReload) {
        super(adUnit, forceReload);
    }
}

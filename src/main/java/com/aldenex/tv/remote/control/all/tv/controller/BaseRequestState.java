package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.ViewGroup;

/**
 * A request to show an ad of placement in a container. config is the ad settings it was made
 * with, enqueued marks a request waiting for its load to start, forceReload asks for a fresh load
 * even when an ad is cached.
 */
public abstract class BaseRequestState extends RequestEntry {
    public Object placement;
    public Object config;
    public boolean enqueued;
    public boolean forceReload;

    /** The container the ad goes into, or null once it is gone. */
    public abstract ViewGroup containerView();

    /** The container's key: its tag, a fresh one when it has none. */
    public final String key() {
        return NativeAdManager.ensureGroupTag(containerView());
    }
}

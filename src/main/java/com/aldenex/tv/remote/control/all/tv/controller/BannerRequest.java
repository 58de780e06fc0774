package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * A banner request for one container. scene names the screen for analytics, sizeInfo is the
 * view the banner width is taken from. reshow marks a request shown again after a pause (no
 * ReqShow event then).
 */
public final class BannerRequest extends BaseRequestState {
    public Object scene;
    public WeakReference containerRef;
    public Object sizeInfo;
    public boolean reshow;

    public BannerRequest(AdPlacement placement, String scene, ViewGroup container, ViewGroup sizeInfo) {
        this.placement = placement;
        this.scene = scene;
        this.containerRef = new WeakReference<>(container);
        this.sizeInfo = sizeInfo;
    }

    public ViewGroup getContainer() {
        return containerRef == null ? null : (ViewGroup) containerRef.get();
    }

    @Override
    public ViewGroup containerView() {
        return getContainer();
    }

    /** Drops the container and the flags once the request is done with. */
    public void clear() {
        containerRef = new WeakReference<>(null);
        forceReload = false;
        reshow = false;
    }
}

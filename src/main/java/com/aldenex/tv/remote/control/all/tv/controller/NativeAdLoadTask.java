package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Last step of NativeAdManager's house-ad fetch (DispatchRunnable kind 17 builds it, DispatchTask
 * kind 14 queues it with BaseApplication.runWhenReady). Whether the app reports shown or hidden,
 * the fetch ends: load state 1 when the manager holds ads, 2 when it has none, and the placement
 * (kind 24) is told the fetch is complete.
 */
public final class NativeAdLoadTask implements VisibilityListener {
    public final NativeAdManager manager;
    public final BaseApplication application;
    public final AdPlacement placement;

    public NativeAdLoadTask(NativeAdManager manager, BaseApplication application, AdPlacement placement) {
        this.manager = manager;
        this.application = application;
        this.placement = placement;
    }

    @Override
    public void onShow() {
        finish();
    }

    @Override
    public void onHide() {
        finish();
    }

    private void finish() {
        this.manager.loadState.set(this.manager.adList.isEmpty() ? 2 : 1);
        this.placement.onComplete();
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Result of an app-open ad show requested by the manager itself: when it ends, shown or not, the
 * request is cleared and the manager's AdManager is told.
 */
public final class AdShowCallback extends ShowCallback {
    public final AppOpenAdManager manager;
    public final int mode;
    public final AdShowRequest request;

    public AdShowCallback(AppOpenAdManager manager, int mode, AdShowRequest request, Object extra) {
        this.manager = manager;
        this.mode = mode;
        this.request = request;
    }

    @Override
    public void onComplete(boolean shown) {
        manager.showRequested = false;
        AdManager adManager = AppOpenAdManager.getAdConfig().adManager;
        if (adManager != null) {
            adManager.onShowFinished();
        }
    }
}

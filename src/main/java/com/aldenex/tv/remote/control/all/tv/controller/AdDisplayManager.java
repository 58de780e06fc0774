package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

/**
 * Interstitials of the remote test screens; like InterstitialAdManager no ad is ever ready, so a
 * show reports the ad closed without being shown.
 */
public final class AdDisplayManager {
    private static final AdDisplayManager INSTANCE = new AdDisplayManager();

    private AdDisplayManager() {
    }

    public static AdDisplayManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdReady(Activity activity, AdPlacement placement) {
        return ConnectionManager2.getInstance().isReady();
    }

    public void showAd(Activity activity, AdPlacement placement, AdCloseCallback callback) {
        if (callback != null) {
            callback.onAdClosed(false);
        }
    }
}

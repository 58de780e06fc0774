package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

/**
 * Interstitial ads of the remote screens. No interstitial is ever loaded (the ads SDK reports no
 * fill), so isReady is false and a show request reports the ad as not shown at once.
 */
public final class InterstitialAdManager {
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return ConnectionManager2.getInstance().isReady();
    }

    public void loadAd(Activity activity, AdPlacement placement, AdRequestCallback callback) {
        ConnectionManager2.getInstance().load(activity.getApplicationContext(), placement, null);
    }

    public void show(Activity activity, String scene, AdEventListener2 callback) {
        if (callback != null) {
            callback.onAdStateChanged(false);
        }
    }
}

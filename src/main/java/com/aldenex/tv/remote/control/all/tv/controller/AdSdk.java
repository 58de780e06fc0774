package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

import com.ironsource.mediationsdk.ISBannerSize;

/**
 * The app's IronSource ad entry point, over the IronSource stand-in: no ad ever fills, so a banner
 * load reports failure to its listener and an interstitial request finishes at once.
 */
public final class AdSdk {
    public static final AdSdk instance = new AdSdk();

    private AdSdk() {
    }

    public final void loadBanner(Activity activity, int containerId, String placement, ISBannerSize size, WifiAdListener listener) {
        if (listener != null) {
            listener.onBannerLoadFailed("no fill");
        }
    }

    public final boolean isInterstitialReady(String placement) {
        return false;
    }

    public final void showInterstitial(String placement, AdCallback callback) {
        if (callback != null) {
            callback.onAdFinished();
        }
    }
}

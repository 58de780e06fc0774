package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * SDK callback of an app-open ad load; hands the result to the load callback registered for the
 * request's ad unit (AdLoadCallbackImpl).
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final AppOpenLoadRequest request;

    public AppOpenLoadCallback(AppOpenAdManager manager, AppOpenLoadRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        AdLoadCallbackImpl callback = manager.getLoadCallback((AdUnit) request.adUnit);
        if (callback != null) {
            callback.onAdLoaded(new LoadedAppOpenAd(ad));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdLoadCallbackImpl callback = manager.getLoadCallback((AdUnit) request.adUnit);
        if (callback != null) {
            callback.onAdFailedToLoad(loadAdError);
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.HomeRemoteADView;

/**
 * Load listener of a HomeRemoteADView: a loaded native ad is bound to the view and the view's listener is
 * told; a failure leaves the placeholders and tells the listener.
 */
public final class RemoteAdLoadListener extends AdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final HomeRemoteADView view;

    public RemoteAdLoadListener(HomeRemoteADView view) {
        this.view = view;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        view.loaded = true;
        HomeRemoteADView.bindNativeAd(view, (NativeAd) unifiedNativeAd);
        if (view.listener != null) {
            view.listener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        view.loaded = false;
        if (view.listener != null) {
            view.listener.onAdFailed();
        }
    }
}

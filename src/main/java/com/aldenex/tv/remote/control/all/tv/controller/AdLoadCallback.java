package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.view.ad.HomeRemoteADView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Callback of an ad a screen asked for. With a HomeRemoteADView as target it receives that view's
 * native ad and binds it; as the listener of a banner (kind 0) it is told the banner's result.
 * When no ad could be loaded the screen keeps what it shows.
 */
public final class AdLoadCallback extends AdListener implements NativeAd.OnNativeAdLoadedListener, AdEventListener3 {
    public final Object target;
    public final int kind;

    public AdLoadCallback(Object target) {
        this(target, -1);
    }

    public AdLoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (target instanceof HomeRemoteADView) {
            HomeRemoteADView.bindNativeAd((HomeRemoteADView) target, nativeAd);
        }
    }

    public void onFailed(AdFailure failure) {
    }

    /** As a banner listener: no house ad is shown in the banner's place. */
    @Override
    public AdAdapter createAdView(java.util.List list) {
        return null;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.view.ad.AbTestIrNativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Load callback of the A/B test page's IR native ad (AdHelper.loadNativeAd): a loaded ad marks the
 * view loaded; the view itself shows no ad content.
 */
public final class IrNativeAdListener extends AdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AbTestIrNativeAd view;

    public IrNativeAdListener(AbTestIrNativeAd view) {
        this.view = view;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        view.loaded = true;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.view.TestNativeADView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Load callback of the test pages' native ad (AdHelper.loadNativeAd): a loaded ad is bound to the
 * TestNativeADView while its page is alive; without an ad the view keeps what it shows.
 */
public final class AdViewBinder extends AdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final TestNativeADView view;

    public AdViewBinder(TestNativeADView view) {
        this.view = view;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        if (view.activity != null && !view.activity.isFinishing()) {
            view.isLoaded = true;
            TestNativeADView.bindNativeAd(view, (NativeAd) unifiedNativeAd);
        }
    }
}

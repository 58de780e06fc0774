/*
 * Relays visibility events from an impression tracker to its owning banner view. A visible report
 * marks the impression and starts the banner's presenter, and an invisible report is logged by the
 * owner.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

public final class BannerImpressionListener implements ViewVisibilityListener {
    final BannerAdView owner;

    public BannerImpressionListener(BannerAdView owner) {
        this.owner = owner;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.ViewVisibilityListener
    public void onImpression(View view) {
        AdLogger.Companion.d("VungleBannerView", "ImpressionTracker checked the banner view become visible.");
        BannerAdView bannerAdView = this.owner;
        // The flag is set before the presenter starts. If no presenter is attached yet, only the
        // flag and the acceleration check happen.
        bannerAdView.isOnImpressionCalled = true;
        bannerAdView.checkHardwareAcceleration();
        BannerPresenter adPresenter = bannerAdView.presenter;
        if (adPresenter != null) {
            adPresenter.start();
        }
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.ViewVisibilityListener
    public void onViewInvisible(View view) {
        this.owner.logViewInvisibleOnPlay();
    }
}

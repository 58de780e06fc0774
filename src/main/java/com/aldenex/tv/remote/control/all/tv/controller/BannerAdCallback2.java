package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity;

/**
 * Banner result on RokuWifiRemoteActivity: without a banner its frame is hidden.
 */
public final class BannerAdCallback2 implements AdEventListener3 {
    public final RokuWifiRemoteActivity activity;

    public BannerAdCallback2(RokuWifiRemoteActivity activity) {
        this.activity = activity;
    }

    public final void onAdLoaded() {
        this.activity.mFlBanner.setVisibility(View.VISIBLE);
    }

    /** The banner manager's results (AdEventListener3) end in the two methods above and below. */
    @Override
    public void onAdLoaded(AdEvent event) {
        onAdLoaded();
    }

    @Override
    public void onAdFailed(TypeTaggedHelper result) {
        onAdFailed();
    }

    /** No house ad is shown in the banner's place. */
    @Override
    public AdAdapter createAdView(java.util.List list) {
        return null;
    }

    public final void onAdFailed() {
        this.activity.mFlBanner.setVisibility(View.GONE);
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;

/**
 * The IronSource variant of AdLoadRunnable: shows the tab-switch interstitial after the loading
 * cover, then removes the cover.
 */
public final class AdAppLoadRunnable implements Runnable {
    public final FireTvActivity activity;

    public AdAppLoadRunnable(FireTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FireTvActivity page = this.activity;
        page.mAdLoading.setVisibility(View.GONE);
        if (page.isFinishing()) {
            return;
        }
        AdSdk.instance.showInterstitial("AREMOTE_INTER_WIFI_REMOTE_TAB", new AdCallback() {
            @Override
            public void onAdFinished() {
            }
        });
    }
}

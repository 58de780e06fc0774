package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;

/**
 * Shows the tab-switch interstitial of FireTvActivity once its loading cover has been up for a
 * second, then removes the cover.
 */
public final class AdLoadRunnable implements Runnable {
    public final FireTvActivity activity;

    public AdLoadRunnable(FireTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FireTvActivity page = this.activity;
        page.mAdLoading.setVisibility(View.GONE);
        if (page.isFinishing()) {
            return;
        }
        AdManager.getInstance().showInterstitialAd(page, AdPlacement.wifiRemoteTabInter, false, new AdCallback() {
            @Override
            public void onAdFinished() {
            }
        });
    }
}

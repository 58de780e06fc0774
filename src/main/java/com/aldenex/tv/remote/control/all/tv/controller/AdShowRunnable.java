package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity;

/**
 * Shows the tab-switch interstitial of RokuWifiRemoteActivity once its loading cover has been up
 * for a second, then removes the cover.
 */
public final class AdShowRunnable implements Runnable {
    public final RokuWifiRemoteActivity activity;

    public AdShowRunnable(RokuWifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RokuWifiRemoteActivity page = this.activity;
        page.mAdLoading.setVisibility(View.GONE);
        if (page.isFinishing()) {
            return;
        }
        AdManager manager = AdManager.getInstance();
        manager.showInterstitial(page, "Inter_RemotePageTab", manager.getConfig().interstitialId, new AdCloseCallback() {
            @Override
            public void onAdClosed(boolean isOnClick) {
            }
        });
    }
}

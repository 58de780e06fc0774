/*
 * Hides the Android TV remote page's ad-loading overlay, then has AdManager show the page-tab
 * interstitial with the configured interstitial id.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;

/**
 * Ends the Android TV remote's short "loading ad" overlay and shows the interstitial behind it.
 */
public final class HideAdLoadingRunnable implements Runnable {
    public final AndroidActivity activity;

    public HideAdLoadingRunnable(AndroidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A finishing activity gets neither the overlay change nor an interstitial on top of it.
        if (activity.isFinishing()) {
            return;
        }
        activity.mAdLoading.setVisibility(View.GONE);
        AdManager manager = AdManager.getInstance();
        manager.showInterstitial(activity, "Inter_RemotePageTab", manager.getConfig().interstitialId, new AdCloseCallback() {
            // Nothing follows the ad's close, whether or not it was shown.
            @Override
            public void onAdClosed(boolean showed) {
            }
        });
    }
}

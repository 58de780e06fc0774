/*
 * Runs as a Runnable for LgWifiRemoteActivity: unless the page is finishing, it hides mAdLoading
 * and has AdManager show the "Inter_RemotePageTab" interstitial, taking the ad unit from the
 * config's inter field.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;

/**
 * Ends the LG Wi-Fi remote's short "loading ad" overlay and shows the interstitial behind it.
 */
public final class AdLoadingRunnable implements Runnable {
    public final LgWifiRemoteActivity activity;

    public AdLoadingRunnable(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Checked first, so a finishing page keeps its overlay and gets no interstitial.
        if (activity.isFinishing()) {
            return;
        }
        activity.mAdLoading.setVisibility(View.GONE);
        AdManager manager = AdManager.getInstance();
        // The close result, shown or not, needs no action here.
        manager.showInterstitial(activity, "Inter_RemotePageTab", manager.getConfig().inter, new AdCloseCallback() {
            @Override
            public void onAdClosed(boolean showed) {
            }
        });
    }
}

/*
 * Runs as a Runnable for WifiUniRemoteActivity: unless the page is finishing, it hides the page's
 * mAdLoading view and asks AdManager to show the "Inter_RemotePageTab" interstitial with the
 * config's interstitialId.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;

/**
 * Ends the Wi-Fi remote's short "loading ad" overlay and shows the interstitial behind it.
 */
public final class AdLoadingHideTask implements Runnable {
    public final WifiUniRemoteActivity activity;

    public AdLoadingHideTask(WifiUniRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A finishing page is skipped before anything else, so its overlay stays as it is and no
        // ad opens over a closing screen.
        if (activity.isFinishing()) {
            return;
        }
        activity.mAdLoading.setVisibility(View.GONE);
        AdManager manager = AdManager.getInstance();
        manager.showInterstitial(activity, "Inter_RemotePageTab", manager.getConfig().interstitialId, new AdCloseCallback() {
            // Whether the ad showed is ignored; the page goes on either way.
            @Override
            public void onAdClosed(boolean showed) {
            }
        });
    }
}

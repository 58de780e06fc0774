/*
 * Handed to ChooseWifiNativeAd as its listener. It only toggles the activity's mNativeAd container
 * and leaves the views given to onViewsReady as they are.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.TclReSearchActivity;

/**
 * Native ad of the TV search screen: shown once it loaded, hidden when none came.
 */
public final class ChooseWifiAdListener implements ChooseWifiNativeAd.ChooseWifiAdListener {
    public final TclReSearchActivity activity;

    public ChooseWifiAdListener(TclReSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Both callbacks check isFinishing and a null container. An ad answer arriving after the
        // screen closes, or before the container is bound, therefore changes nothing.
        if (!activity.isFinishing() && activity.mNativeAd != null) {
            activity.mNativeAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewsReady(View icon, View headline, View body, View download) {
    }

    @Override
    public void onAdFailed() {
        if (!activity.isFinishing() && activity.mNativeAd != null) {
            activity.mNativeAd.setVisibility(View.GONE);
        }
    }
}

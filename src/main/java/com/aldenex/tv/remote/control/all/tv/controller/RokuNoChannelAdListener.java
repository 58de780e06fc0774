package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.RokuNoChannelNativeAd;

/**
 * The RokuWifiRemoteActivity's listener of its native ad view: the view hands the placeholder views to the
 * activity and queues their animation on it.
 */
public final class RokuNoChannelAdListener implements RokuNoChannelNativeAd.NativeAdListener {
    public final RokuWifiRemoteActivity activity;

    public RokuNoChannelAdListener(RokuWifiRemoteActivity activity) {
        this.activity = activity;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.LgWifiNativeADView;

/**
 * The LgWifiRemoteActivity's listener of its native ad view: the view hands the placeholder views to the
 * activity and queues their animation on it.
 */
public final class LgWifiAdViewListener implements LgWifiNativeADView.LgWifiNativeADListener {
    public final LgWifiRemoteActivity activity;

    public LgWifiAdViewListener(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.RemoteNameActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.view.RemoteNameNativeADView;

/**
 * Listener RemoteNameActivity gives its native ad view; it keeps the page the ad belongs to.
 */
public final class NameNativeAdListener implements com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.view.RemoteNameNativeADView.NameNativeADListener {
    public final RemoteNameActivity activity;

    public NameNativeAdListener(RemoteNameActivity activity) {
        this.activity = activity;
    }
}

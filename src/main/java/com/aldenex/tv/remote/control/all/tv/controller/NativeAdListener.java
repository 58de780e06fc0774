package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.TestRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.view.TestNativeADView;

/**
 * The TestRemoteActivity's listener of its native ad view: the view hands the placeholder views to the
 * activity and queues their animation on it.
 */
public final class NativeAdListener implements TestNativeADView.TestNativeAdListener {
    public final TestRemoteActivity activity;

    public NativeAdListener(TestRemoteActivity activity) {
        this.activity = activity;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.AbTestActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.view.TestNativeADView;

/**
 * The A/B test page's listener of its native ad view (the TestRemoteActivity counterpart is
 * NativeAdListener).
 */
public final class TestNativeAdListener implements TestNativeADView.TestNativeAdListener {
    public final AbTestActivity activity;

    public TestNativeAdListener(AbTestActivity activity) {
        this.activity = activity;
    }
}

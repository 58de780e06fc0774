package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.TestRemoteActivity;

/**
 * Close callback of an interstitial the IR test page shows between test answers; the test simply
 * carries on where it was, so nothing is done when the ad closes.
 */
public final class SecondAdCallback extends AdCloseCallback {
    public final TestRemoteActivity activity;

    public SecondAdCallback(TestRemoteActivity activity) {
        super();
        this.activity = activity;
    }
}

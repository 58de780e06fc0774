package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.AbTestActivity;

/**
 * Listener the A/B test page gives its IR native ad view; it keeps the page the ad belongs to.
 */
public final class AbTestIrAdListener {
    public final AbTestActivity activity;

    public AbTestIrAdListener(AbTestActivity activity) {
        this.activity = activity;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller.page.startPage;

import com.aldenex.tv.remote.control.all.tv.controller.RetryTask2;

/**
 * Shows the start tip group. host.host must be a StartActivity.
 */
public final class TipVisibilityTask implements Runnable {
    public final RetryTask2 host;

    public TipVisibilityTask(RetryTask2 host) {
        this.host = host;
    }

    /**
     * 0 is View.VISIBLE.
     */
    @Override
    public final void run() {
        ((StartActivity)host.host).mGroupTip.setVisibility(0);
    }
}

/*
 * One runnable type for two screens: built with an LG activity it shows mErrorItem, built with a
 * Roku activity it shows mErrorLay; each form does nothing once its screen is finishing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;

/**
 * Shows the LgWifiRemoteActivity screen's connection-error row.
 */
public final class ShowErrorRunnable implements Runnable {
    public final LgWifiRemoteActivity activity;

    public ShowErrorRunnable(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }

    /** The RokuWifiRemoteActivity screen's error layout. */
    public com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity rokuActivity;

    public ShowErrorRunnable(com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity activity) {
        // The final LG field must be assigned in every constructor, so the Roku form sets it to
        // null and run branches on rokuActivity instead.
        this.activity = null;
        this.rokuActivity = activity;
    }

    @Override
    public final void run() {
        if (rokuActivity != null) {
            if (!rokuActivity.isFinishing()) {
                rokuActivity.mErrorLay.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (!activity.isFinishing()) {
            activity.mErrorItem.setVisibility(View.VISIBLE);
        }
    }
}

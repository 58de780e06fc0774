/*
 * Debounced click listener for the Wi-Fi error activity, built with an integer click type and the
 * activity that it forwards clicks to.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiErrorActivity;

public final class WifiErrorClickListener extends DebouncingOnClickListener {
    public final int clickType;
    public final RokuWifiErrorActivity activity;

    public WifiErrorClickListener(RokuWifiErrorActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        RokuWifiErrorActivity activity;
        switch (this.clickType) {
            case 0:
                activity = this.activity;
                activity.onViewClicked(view);
                break;
            case 1:
                activity = this.activity;
                activity.onViewClicked(view);
                break;
            case 2:
                activity = this.activity;
                activity.onViewClicked(view);
                break;
            case 3:
                activity = this.activity;
                activity.onViewClicked(view);
                break;
            default:
                activity = this.activity;
                activity.onViewClicked(view);
                break;
        }
    }
}

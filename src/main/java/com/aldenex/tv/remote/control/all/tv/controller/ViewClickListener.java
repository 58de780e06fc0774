/*
 * Debounced click listener bound to WifiRemoteNameActivity. Every index, 0 through 6 and any
 * other, calls the same onViewClicked with the clicked view, so index only tells instances apart
 * and does not change behaviour.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.WifiRemoteNameActivity;

public final class ViewClickListener extends DebouncingOnClickListener {
    public final int index;
    public final WifiRemoteNameActivity activity;

    public ViewClickListener(WifiRemoteNameActivity wifiRemoteNameActivity, int i) {
        this.index = i;
        this.activity = wifiRemoteNameActivity;
    }

    /**
     * DebouncingOnClickListener routes clicks here through doClick rather than onClick, filtering
     * repeated taps before they reach the activity.
     */
    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0:
                activity.onViewClicked(view);
                break;
            case 1:
                activity.onViewClicked(view);
                break;
            case 2:
                activity.onViewClicked(view);
                break;
            case 3:
                activity.onViewClicked(view);
                break;
            case 4:
                activity.onViewClicked(view);
                break;
            case 5:
                activity.onViewClicked(view);
                break;
            case 6:
                activity.onViewClicked(view);
                break;
            default:
                activity.onViewClicked(view);
                break;
        }

    }
}

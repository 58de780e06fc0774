package com.aldenex.tv.remote.control.all.tv.controller;

import android.widget.PopupWindow;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;

/**
 * The number pad popup of FireTvActivity closed: the page is no longer dimmed.
 */
public final class NumDismissListener implements PopupWindow.OnDismissListener {
    public final FireTvActivity activity;

    public NumDismissListener(FireTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(1.0f, this.activity);
    }
}

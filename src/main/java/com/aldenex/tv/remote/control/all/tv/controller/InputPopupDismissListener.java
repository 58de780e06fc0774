package com.aldenex.tv.remote.control.all.tv.controller;

import android.widget.PopupWindow;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;

/**
 * When the LG Wi-Fi remote's input popup closes, the screen behind it is no longer dimmed.
 */
public final class InputPopupDismissListener implements PopupWindow.OnDismissListener {
    public final LgWifiRemoteActivity activity;

    public InputPopupDismissListener(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        UiUtils.setBackgroundAlpha(1.0f, activity);
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

/**
 * Number-pad popups of the remote screens dim their window to half opacity while they are up;
 * when the popup is dismissed the window is brought back to full opacity. The host is the
 * activity, or a fragment whose activity is used (kinds 0 Google remote, 1 IR A/B page, 2 IR
 * remote, 3 universal IR remote, 4 Toshiba; the one-argument form is the universal Wi-Fi remote).
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Object host;
    public final int kind;

    public PopupDismissListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public PopupDismissListener(Object host) {
        this(host, -1);
    }

    @Override
    public void onDismiss() {
        Activity activity = null;
        if (host instanceof Activity) {
            activity = (Activity) host;
        } else if (host instanceof Fragment) {
            activity = ((Fragment) host).getActivity();
        }
        if (activity != null && !activity.isFinishing()) {
            FeedbackHelper.setBackgroundAlpha(1.0f, activity);
        }
    }
}

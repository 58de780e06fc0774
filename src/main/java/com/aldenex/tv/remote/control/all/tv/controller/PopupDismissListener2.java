package com.aldenex.tv.remote.control.all.tv.controller;

import android.widget.PopupWindow;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote.LgRemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;

/**
 * When a popup list closes (the Android TV remote's number pad, or one of the LG remote page's lists: 0 channels,
 * 1 programs, 2 inputs, 3 numbers), the screen behind it is no longer dimmed.
 */
public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    public AndroidActivity activity;
    public LgRemoteFragment fragment;
    public int which;

    public PopupDismissListener2(AndroidActivity activity) {
        this.activity = activity;
    }

    public PopupDismissListener2(LgRemoteFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onDismiss() {
        if (activity != null) {
            UiUtils.setBackgroundAlpha(1.0f, activity);
        } else if (fragment != null && fragment.getActivity() != null) {
            UiUtils.setBackgroundAlpha(1.0f, fragment.getActivity());
        }
    }
}

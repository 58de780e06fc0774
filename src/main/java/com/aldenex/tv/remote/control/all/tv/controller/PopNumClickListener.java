/*
 * Turns a tap on a number-pad row into an Android TV key press, with a short vibration.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevik.remote.android.tv.AndroidTvControl;

/**
 * A digit of the Android TV remote's number pad (rows "1" to "9") is sent as KEYCODE_1 to KEYCODE_9 (8 to 16).
 */
public final class PopNumClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AndroidActivity activity;

    public PopNumClickListener(AndroidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bounds check drops taps on stale positions; without a connection nothing is sent,
        // yet the vibration below still happens.
        if (position >= 0 && position < activity.numberList.size() && AndroidTvControl.isConnected()) {
            // Android's KEYCODE_0 is 7, so digit n maps to 7 + n ("5" gives 12); an entry that is
            // not a number makes parseInt throw.
            AndroidTvControl.get().sendKeyPress(7 + Integer.parseInt(activity.numberList.get(position)));
        }
        UiUtils.vibrate(activity, 50);
    }
}

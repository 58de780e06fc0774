package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.MotionEvent;
import android.view.View;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.selmevik.remote.android.tv.AndroidTvControl;

/**
 * Touch handler of one remote key: AndroidActivity (channel down), LgWifiRemoteActivity (channel down). The pressed image shows while the key is held.
 */
public final class ChannelDownTouchListener implements View.OnTouchListener {
    public LgWifiRemoteActivity lgActivity;
    public AndroidActivity androidActivity;

    public ChannelDownTouchListener(LgWifiRemoteActivity activity) {
        this.lgActivity = activity;
    }

    public ChannelDownTouchListener(AndroidActivity activity) {
        this.androidActivity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (lgActivity != null) {
            // The LG screen sends its keys from its click handler, so only the pressed image is shown here and the
            // event is left to the click.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                lgActivity.mChBg.setImageResource(R.drawable.up_down_down);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                lgActivity.mChBg.setImageResource(R.drawable.up_down_normal);
            }
            return false;
        }
        if (androidActivity != null) {
            // The key is sent on release; a cancelled gesture only restores the image.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                androidActivity.mChBg.setImageResource(R.drawable.up_down_down);
            } else if (action == MotionEvent.ACTION_UP) {
                androidActivity.mChBg.setImageResource(R.drawable.up_down_normal);
                UiUtils.vibrate(androidActivity, 50);
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(167);
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                androidActivity.mChBg.setImageResource(R.drawable.up_down_normal);
            }
            return true;
        }
        return false;
    }
}

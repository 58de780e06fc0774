package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.MotionEvent;
import android.view.View;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;
import com.selmevik.remote.android.tv.AndroidTvControl;

/**
 * Touch handler of one remote key: AndroidActivity (channel up). The pressed image shows while the key is held.
 */
public final class ChannelUpTouchListener3 implements View.OnTouchListener {
    public AndroidActivity androidActivity;

    public ChannelUpTouchListener3(AndroidActivity activity) {
        this.androidActivity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (androidActivity != null) {
            // The key is sent on release; a cancelled gesture only restores the image.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                androidActivity.mChBg.setImageResource(R.drawable.up_down_up);
            } else if (action == MotionEvent.ACTION_UP) {
                androidActivity.mChBg.setImageResource(R.drawable.up_down_normal);
                UiUtils.vibrate(androidActivity, 50);
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(166);
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                androidActivity.mChBg.setImageResource(R.drawable.up_down_normal);
            }
            return true;
        }
        return false;
    }
}

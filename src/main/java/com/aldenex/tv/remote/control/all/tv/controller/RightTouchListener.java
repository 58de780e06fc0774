package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.MotionEvent;
import android.view.View;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;
import com.selmevik.remote.android.tv.AndroidTvControl;

/**
 * Touch handler of one remote key: AndroidActivity (right). The pressed image shows while the key is held.
 */
public final class RightTouchListener implements View.OnTouchListener {
    public AndroidActivity androidActivity;

    public RightTouchListener(AndroidActivity activity) {
        this.androidActivity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (androidActivity != null) {
            // The key is sent on release; a cancelled gesture only restores the image.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                androidActivity.mIvDir.setImageResource(R.drawable.dir_right);
            } else if (action == MotionEvent.ACTION_UP) {
                androidActivity.mIvDir.setImageResource(R.drawable.dir_normal);
                UiUtils.vibrate(androidActivity, 50);
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(22);
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                androidActivity.mIvDir.setImageResource(R.drawable.dir_normal);
            }
            return true;
        }
        return false;
    }
}

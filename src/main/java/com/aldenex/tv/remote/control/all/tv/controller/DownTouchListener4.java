package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.MotionEvent;
import android.view.View;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;

/**
 * Touch handler of one remote key: WifiUniRemoteActivity (down). The pressed image shows while the key is held.
 */
public final class DownTouchListener4 implements View.OnTouchListener {
    public WifiUniRemoteActivity uniActivity;

    public DownTouchListener4(WifiUniRemoteActivity activity) {
        this.uniActivity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (uniActivity != null) {
            // The key is sent on release; a cancelled gesture only restores the image.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                uniActivity.mIvDir.setImageResource(R.drawable.dir_down);
            } else if (action == MotionEvent.ACTION_UP) {
                uniActivity.mIvDir.setImageResource(R.drawable.dir_normal);
                UiUtils.vibrate(uniActivity, 50);
                if (uniActivity.isConnected(uniActivity) && BaseActivity.keyControl != null) {
                    BaseActivity.keyControl.down(null);
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                uniActivity.mIvDir.setImageResource(R.drawable.dir_normal);
            }
            return true;
        }
        return false;
    }
}

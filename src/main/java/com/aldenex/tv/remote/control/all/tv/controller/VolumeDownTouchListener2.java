package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.MotionEvent;
import android.view.View;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;
import com.connectsdk.service.capability.VSPPKeyCode;

/**
 * Touch handler of one remote key: WifiUniRemoteActivity (volume down). The pressed image shows while the key is held.
 */
public final class VolumeDownTouchListener2 implements View.OnTouchListener {
    public WifiUniRemoteActivity uniActivity;

    public VolumeDownTouchListener2(WifiUniRemoteActivity activity) {
        this.uniActivity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (uniActivity != null) {
            // The key is sent on release; a cancelled gesture only restores the image.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                uniActivity.mVolBg.setImageResource(R.drawable.up_down_down);
            } else if (action == MotionEvent.ACTION_UP) {
                uniActivity.mVolBg.setImageResource(R.drawable.up_down_normal);
                UiUtils.vibrate(uniActivity, 50);
                if (uniActivity.isConnected(uniActivity) && BaseActivity.keyControl != null) {
                    BaseActivity.keyControl.sendUniversalKeyCode(VSPPKeyCode.VOLUME_DOWN, null);
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                uniActivity.mVolBg.setImageResource(R.drawable.up_down_normal);
            }
            return true;
        }
        return false;
    }
}

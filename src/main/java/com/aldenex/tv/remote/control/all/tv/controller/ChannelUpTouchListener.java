package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.MotionEvent;
import android.view.View;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;
import com.connectsdk.service.capability.VSPPKeyCode;

/**
 * Touch handler of one remote key: LgWifiRemoteActivity (channel up), WifiUniRemoteActivity (channel up). The pressed image shows while the key is held.
 */
public final class ChannelUpTouchListener implements View.OnTouchListener {
    public LgWifiRemoteActivity lgActivity;
    public WifiUniRemoteActivity uniActivity;

    public ChannelUpTouchListener(LgWifiRemoteActivity activity) {
        this.lgActivity = activity;
    }

    public ChannelUpTouchListener(WifiUniRemoteActivity activity) {
        this.uniActivity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (lgActivity != null) {
            // The LG screen sends its keys from its click handler, so only the pressed image is shown here and the
            // event is left to the click.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                lgActivity.mChBg.setImageResource(R.drawable.up_down_up);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                lgActivity.mChBg.setImageResource(R.drawable.up_down_normal);
            }
            return false;
        }
        if (uniActivity != null) {
            // The key is sent on release; a cancelled gesture only restores the image.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                uniActivity.mChBg.setImageResource(R.drawable.up_down_up);
            } else if (action == MotionEvent.ACTION_UP) {
                uniActivity.mChBg.setImageResource(R.drawable.up_down_normal);
                UiUtils.vibrate(uniActivity, 50);
                if (uniActivity.isConnected(uniActivity) && BaseActivity.keyControl != null) {
                    BaseActivity.keyControl.sendUniversalKeyCode(VSPPKeyCode.CHANNEL_UP, null);
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                uniActivity.mChBg.setImageResource(R.drawable.up_down_normal);
            }
            return true;
        }
        return false;
    }
}

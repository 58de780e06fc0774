package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.MotionEvent;
import android.view.View;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;

/**
 * Touch handler of one remote key: FireTvActivity (down), LgWifiRemoteActivity (down). The pressed image shows while the key is held.
 */
public final class DirDownTouchListener implements View.OnTouchListener {
    public LgWifiRemoteActivity lgActivity;
    public FireTvActivity fireActivity;

    public DirDownTouchListener(LgWifiRemoteActivity activity) {
        this.lgActivity = activity;
    }

    public DirDownTouchListener(FireTvActivity activity) {
        this.fireActivity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (lgActivity != null) {
            // The LG screen sends its keys from its click handler, so only the pressed image is shown here and the
            // event is left to the click.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                lgActivity.mIvDir.setImageResource(R.drawable.dir_down);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                lgActivity.mIvDir.setImageResource(R.drawable.dir_normal);
            }
            return false;
        }
        if (fireActivity != null) {
            // The key is sent on release; a cancelled gesture only restores the image.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                fireActivity.mIvDir.setImageResource(R.drawable.dir_down);
            } else if (action == MotionEvent.ACTION_UP) {
                fireActivity.mIvDir.setImageResource(R.drawable.dir_normal);
                UiUtils.vibrate(fireActivity, 50);
                AppUtils.sendShellCommand(FireTvActivity.adbShell, "input keyevent 20\n");
            } else if (action == MotionEvent.ACTION_CANCEL) {
                fireActivity.mIvDir.setImageResource(R.drawable.dir_normal);
            }
            return true;
        }
        return false;
    }
}

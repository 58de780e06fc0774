package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.MotionEvent;
import android.view.View;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;

/**
 * Touch handler of one remote key: LgWifiRemoteActivity (OK). The pressed image shows while the key is held.
 */
public final class DirOkTouchListener implements View.OnTouchListener {
    public LgWifiRemoteActivity lgActivity;

    public DirOkTouchListener(LgWifiRemoteActivity activity) {
        this.lgActivity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (lgActivity != null) {
            // The LG screen sends its keys from its click handler, so only the pressed image is shown here and the
            // event is left to the click.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                lgActivity.mIvDir.setImageResource(R.drawable.dir_ok);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                lgActivity.mIvDir.setImageResource(R.drawable.dir_normal);
            }
            return false;
        }
        return false;
    }
}

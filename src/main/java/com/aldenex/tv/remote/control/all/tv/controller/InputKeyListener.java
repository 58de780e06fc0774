package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.KeyEvent;
import android.view.View;

/**
 * The keyboard's delete key in the Roku text dialog also deletes on the Roku (Backspace).
 */
public final class InputKeyListener implements View.OnKeyListener {
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            NetworkUtils.sendKey(RemoteKey2.BACKSPACE);
        }
        return false;
    }
}

/*
 * Turns a hardware Enter key release into a click on the dialog's send button.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter on a hardware keyboard sends the keyboard dialog's text, like its send button.
 */
public final class KeyboardKeyListener implements View.OnKeyListener {
    public final GoogleKeyboardDialog dialog;
    public final int mode;

    public KeyboardKeyListener(GoogleKeyboardDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so one press clicks once instead of on both down and up; the down
        // event returns false and is passed on.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP && dialog.sendButton != null) {
            dialog.sendButton.performClick();
            return true;
        }
        return false;
    }
}

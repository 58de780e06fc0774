/*
 * Sends the Roku Enter key when the soft keyboard's done, send or go action fires, or when a
 * hardware Enter key goes down in the text field.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's action (enter) key in the Roku text dialog presses Enter on the Roku.
 */
public final class EnterKeyListener implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean enter = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_GO
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
        if (enter) {
            NetworkUtils.sendKey(RemoteKey2.ENTER);
        }
        // Returning false lets the text view also run its own handling of the action.
        return false;
    }
}

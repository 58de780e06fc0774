/*
 * Turns the soft keyboard's search, done or send action into a click on the dialog's send button,
 * so both paths share one send handler.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The soft keyboard's send/search/done action sends the keyboard dialog's text, like its send button.
 */
public final class KeyboardEditorListener implements TextView.OnEditorActionListener {
    public final GoogleKeyboardDialog dialog;
    public final int mode;

    public KeyboardEditorListener(GoogleKeyboardDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND)
                && dialog.sendButton != null) {
            dialog.sendButton.performClick();
            // Returning true consumes the action so the IME does not also handle it; any other
            // action, or a dialog whose send button is still null, returns false for default
            // handling.
            return true;
        }
        return false;
    }
}

/*
 * Keeps the dialog's send button enabled only while the input holds text, checked again after each
 * edit.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The keyboard dialog's send button is usable only while there is text.
 */
public final class KeyboardTextWatcher implements TextWatcher {
    public final GoogleKeyboardDialog dialog;
    public final int mode;

    public KeyboardTextWatcher(GoogleKeyboardDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (dialog.sendButton != null) {
            // A null or empty Editable disables it; deleting the last character, for example,
            // leaves length 0. A dialog whose button is still null is skipped.
            dialog.sendButton.setEnabled(s != null && s.length() > 0);
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's action key in the Roku text dialog's field sends Enter to the TV.
 */
public final class IpEditorActionListener implements TextView.OnEditorActionListener {
    public final RokuIPDialogListener listener;

    public IpEditorActionListener(RokuIPDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_GO) {
            listener.sendKey("Enter");
            return true;
        }
        return false;
    }
}

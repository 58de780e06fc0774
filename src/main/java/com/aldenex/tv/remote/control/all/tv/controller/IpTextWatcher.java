package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.Editable;
import android.text.TextWatcher;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity;

/**
 * Mirrors the Roku text dialog's field on the TV while it is typed: added characters are sent as
 * "Lit_" keys, removed ones as Backspace; RokuWifiRemoteActivity.hasInput tells whether the field
 * holds text.
 */
public final class IpTextWatcher implements TextWatcher {
    public final RokuIPDialogListener listener;

    public IpTextWatcher(RokuIPDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        for (int i = 0; i < before; i++) {
            listener.sendKey("Backspace");
        }
        if (count > 0) {
            listener.sendText(s.subSequence(start, start + count));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        RokuWifiRemoteActivity.hasInput = s != null && s.length() > 0;
    }
}

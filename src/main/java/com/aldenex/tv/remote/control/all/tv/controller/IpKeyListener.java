package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Hardware keys in the Roku text dialog's field: Enter is sent to the TV; Delete on an empty field
 * (which changes no text) still deletes on the TV.
 */
public final class IpKeyListener implements View.OnKeyListener {
    public final RokuIPDialogListener listener;

    public IpKeyListener(RokuIPDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            listener.sendKey("Enter");
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL && v instanceof EditText && TextUtils.isEmpty(((EditText) v).getText())) {
            listener.sendKey("Backspace");
            return true;
        }
        return false;
    }
}

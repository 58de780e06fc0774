package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * The Fire TV remote's keyboard (FireTvPingCallback.runKeyAction): Send hands the typed text to the
 * TV's keyboard through RemoteHelper.sendKeyboardText, Cancel closes it. It takes the Google keyboard
 * dialog's layout; the content is set when the dialog is first shown, so callers may still request
 * window features after construction.
 */
public final class LoadingDialog2 extends Dialog {
    public LoadingDialog2(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboard_google);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = (int) (DisplayUtils.getScreenWidth() * 0.7777778f);
            getWindow().setAttributes(attributes);
        }
        final EditText editText = findViewById(R.id.editText);
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvSend).setOnClickListener(v -> {
            RemoteHelper.sendKeyboardText(editText.getText().toString());
            dismiss();
        });
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The Fire TV PIN dialog of the Wi-Fi connect screens (FireWifiErrorActivity; ChooseWifiActivity
 * releases it too). getDialog(activity) gives the screen's one dialog (layout dialog_pin_or_ip,
 * "Enter the PIN number shown on the TV"); show() opens it, and the PIN typed there goes to
 * callback.onPinEntered(pin). getInstance(context).release() closes it when the screen goes.
 */
public final class AdManager3 {
    /** Hears the PIN the user typed (RemoteHelper role 13 sends it to the Fire TV). */
    public interface PinCallback {
        void onPinEntered(String pin);
    }

    private static AdManager3 instance;

    public final Activity activity;
    public PinCallback callback;
    public BaseDialog dialog;

    private AdManager3(Activity activity) {
        this.activity = activity;
    }

    /** The PIN dialog of this screen (a new one when another screen held it). */
    public static synchronized AdManager3 getDialog(Activity activity) {
        if (instance == null || instance.activity != activity) {
            if (instance != null) {
                instance.release();
            }
            instance = new AdManager3(activity);
        }
        return instance;
    }

    /** The current PIN dialog holder (an empty one when none is open). */
    public static synchronized AdManager3 getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager3(context instanceof Activity ? (Activity) context : null);
        }
        return instance;
    }

    /** Opens the dialog, unless it is already on screen or the screen is going. */
    public void show() {
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }
        if (this.dialog != null && this.dialog.isShowing()) {
            return;
        }
        DialogBuilder builder = new DialogBuilder(this.activity);
        builder.customView(R.layout.dialog_pin_or_ip, false);
        builder.cancelable = false;
        final BaseDialog pinDialog = new BaseDialog(builder);
        View content = builder.contentView;
        TextView title = content.findViewById(R.id.tv_title);
        final EditText pinField = content.findViewById(R.id.et_remote_name);
        if (title != null) {
            title.setText(R.string.input_pin_number);
        }
        if (pinField != null) {
            pinField.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        View connect = content.findViewById(R.id.tv_connect);
        if (connect != null) {
            connect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String pin = pinField == null || pinField.getText() == null ? "" : pinField.getText().toString().trim();
                    if (pin.isEmpty()) {
                        return;
                    }
                    pinDialog.dismiss();
                    PinCallback pinCallback = AdManager3.this.callback;
                    if (pinCallback != null) {
                        pinCallback.onPinEntered(pin);
                    }
                }
            });
        }
        View cancel = content.findViewById(R.id.tx_ip_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pinDialog.dismiss();
                }
            });
        }
        Window window = pinDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (0.7777778f * DisplayUtils.getScreenWidth(this.activity));
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        this.dialog = pinDialog;
        pinDialog.show();
    }

    /** Closes the dialog and forgets it and its callback. */
    public void release() {
        BaseDialog current = this.dialog;
        this.dialog = null;
        this.callback = null;
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        synchronized (AdManager3.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}

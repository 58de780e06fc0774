/*
 * Keeps at most one IP-entry dialog open app-wide through the static current. Opening a dialog
 * first closes the previous one. Each button closes its own dialog before telling the listener,
 * and the close clears current only when this dialog is still the one recorded there.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The "enter the TV's IP address" dialog of the device search screens (dialog_ip). Connect stays
 * disabled while the field is empty (TextWatcherAdapter); it hands the typed address to the
 * listener's onTextEntered, cancel calls its onCancel. One dialog is open at a time; the dismiss
 * calls close it when the screen goes away.
 */
public final class DialogHelper {
    /** What a screen does with the address typed in the dialog. */
    public interface IpListener {
        void onTextEntered(String text);

        default void onCancel() {
        }
    }

    /**
     * The helper whose dialog was opened last. Its buttons or the static dismiss methods set it
     * back to null.
     */
    public static DialogHelper current;

    public final Activity activity;
    public final Object listener;
    public Dialog dialog;
    public EditText input;
    public TextView confirmButton;

    public DialogHelper(Activity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Opens the dialog for the screen. listener should be a DialogHelper.IpListener; another
     * object is told nothing.
     */
    public static DialogHelper showEnterIpDialog(Activity activity, Object listener) {
        // No dialog is shown for a missing or finishing activity; callers get null.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // The earlier dialog is closed before the new one is built, so two never stack.
        dismiss();
        DialogHelper helper = new DialogHelper(activity, listener);
        helper.show();
        current = helper;
        return helper;
    }

    public static DialogHelper showIpInputDialog(Activity activity, Object listener) {
        return showEnterIpDialog(activity, listener);
    }

    public static void dismiss() {
        DialogHelper helper = current;
        // The reference is cleared before dismissing, so it is dropped even if dismiss throws.
        // Exceptions from dismissing are swallowed.
        current = null;
        if (helper != null && helper.dialog != null && helper.dialog.isShowing()) {
            try {
                helper.dialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    public static void dismissDialog() {
        dismiss();
    }

    public static void dismissDialogs() {
        dismiss();
    }

    public void show() {
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_ip, null);
        input = content.findViewById(R.id.et_ip);
        confirmButton = content.findViewById(R.id.tv_connect);
        View cancelButton = content.findViewById(R.id.tx_dialog_cancel);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // Back and outside taps do nothing; only the connect and cancel buttons close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The button starts faded and disabled, matching the empty field.
        confirmButton.setAlpha(0.6f);
        confirmButton.setEnabled(false);
        input.addTextChangedListener(new TextWatcherAdapter(this, 3));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed before the check, so input of only spaces is rejected and the
                // dialog stays open.
                String text = input.getText() == null ? "" : input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // The keyboard is hidden while the field still has a window token. Then the dialog
                // closes and current is cleared, and only after that is the listener called.
                hideKeyboard();
                close();
                if (listener instanceof IpListener) {
                    ((IpListener) listener).onTextEntered(text);
                }
            }
        });
        // The layout may lack a cancel button, in which case only connect can close the dialog.
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                    close();
                    if (listener instanceof IpListener) {
                        ((IpListener) listener).onCancel();
                    }
                }
            });
        }
        dialog.show();
        // The window is sized after show(). For example, a screen 1080 px wide gives a dialog
        // width of 1080 × 0.7777778 = 840 px.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 7/9 of the screen width, as the app's other dialogs.
            attributes.width = (int) (DisplayUtils.getScreenWidth(activity) * 0.7777778f);
            window.setAttributes(attributes);
            // A transparent window background lets the layout's own background and shape show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private void close() {
        // If a newer dialog has since become current, it stays recorded.
        if (current == this) {
            current = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && input != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.DialogInterface;

/**
 * When the PIN dialog closes, the soft keyboard it kept open goes away with it.
 */
public final class DismissListenerAdapter implements DialogInterface.OnDismissListener {
    public final PrefsHelper holder;
    public final int mode;

    public DismissListenerAdapter(PrefsHelper holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    /** The privacy dialog's web view (MainActivity, mode 2): it is torn down when the dialog closes. */
    public DialogContext webView;

    public DismissListenerAdapter(DialogContext webView, int mode) {
        this.holder = null;
        this.mode = mode;
        this.webView = webView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            return;
        }
        if (holder != null && holder.target instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) holder.target;
            android.view.View focus = activity.getCurrentFocus();
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (imm != null && focus != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}

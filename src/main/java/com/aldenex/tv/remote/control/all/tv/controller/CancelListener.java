/*
 * Set as a PIN dialog's cancel listener; when the dialog is cancelled, it tells the pairing helper
 * to stop, if a helper was given.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.DialogInterface;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.AndroidPinDialog;

/**
 * A cancelled PIN dialog ends the pairing it was shown for.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final AndroidPinDialog dialog;
    public final PrefsHelper holder;

    public CancelListener(AndroidPinDialog dialog, PrefsHelper holder) {
        this.dialog = dialog;
        this.holder = holder;
    }

    @Override
    public void onCancel(DialogInterface d) {
        // A null helper means there is no pairing to end, so the cancel does nothing.
        if (holder != null) {
            holder.cancel();
        }
    }
}

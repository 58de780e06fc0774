/*
 * Closes a dialog from either a view click or a framework dialog-button click.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * A dialog button that closes its dialog: kind 0 the close icon, kind 1 the confirming button.
 */
public final class DialogButtonListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogButtonListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * No dialog is held, so only the DialogInterface path below can close anything.
     */
    public DialogButtonListener(int kind) {
        this(null, kind);
    }

    @Override
    public void onClick(View view) {
        // The check skips dismissing a dialog that is already gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Closes the dialog that the framework passes in, not the held field.
        dialogInterface.dismiss();
    }
}

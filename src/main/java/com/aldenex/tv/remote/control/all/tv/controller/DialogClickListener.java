/*
 * Click listener that routes a view click to a dialog handler: action 0 confirms, and any other
 * action id closes.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final TypeDispatcher dialog;
    public final int actionId;

    public DialogClickListener(TypeDispatcher dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // One class serves both buttons; the id given at construction fixes which handler each
        // instance calls.
        switch (this.actionId) {
            case 0:
                this.dialog.onConfirmClick();
                break;
            default:
                this.dialog.onClose();
                break;
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.AndroidPinDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;

/**
 * The Android TV shows a pairing code: the PIN dialog opens; the code goes to the pairing session.
 */
public final class PinRequestedRunnable implements Runnable {
    public final AndroidActivity activity;

    public PinRequestedRunnable(AndroidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            AndroidPinDialog.show(activity, new PrefsHelper(activity, 1));
        }
    }
}

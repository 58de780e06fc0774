/*
 * The two constructors take either remote screen and store it as a plain Activity, so one
 * onDismiss serves both. On dismiss, only the activity is used: the keyboard is hidden from the
 * window of whichever view currently has focus in that activity.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;
import com.connectsdk.device.ConnectableDevice;

/**
 * When a PIN dialog closes, the soft keyboard it opened is hidden.
 */
public final class PinDialogDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final ConnectableDevice device;

    public PinDialogDismissListener(LgWifiRemoteActivity activity, ConnectableDevice device) {
        this.activity = activity;
        this.device = device;
    }

    public PinDialogDismissListener(WifiUniRemoteActivity activity, ConnectableDevice device) {
        this.activity = activity;
        this.device = device;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The window token comes from the activity's focused view. If no view has focus, or no
        // InputMethodManager is returned, the method does nothing.
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

/*
 * Drives the IP dialog of the TV search screen: bindViews stores the dialog's field in the
 * activity and opens the keyboard, onConnect checks the trimmed text as an IPv4 address and, on
 * success, closes the dialog and hands the address back, while onCancel only hides the keyboard.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.PinOrIpDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.TclReSearchActivity;

/**
 * The "enter IP" dialog of the TV search screen: a well-formed IPv4 address is returned to the caller as the chosen TV.
 */
public final class IpInputListener implements PinOrIpDialog.PinOrIpListener {
    public final TclReSearchActivity activity;
    public final InputMethodManager imm;

    public IpInputListener(TclReSearchActivity activity, InputMethodManager imm) {
        this.activity = activity;
        this.imm = imm;
    }

    @Override
    public void bindViews(MyEditText editText, TextView connectView, TextView titleView) {
        // Kept in the activity because onConnect and onCancel read the field from there, so
        // bindViews must run before them.
        activity.ipEditText = editText;
        activity.tipText = titleView;
        editText.requestFocus();
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    @Override
    public void onConnect() {
        MyEditText editText = activity.ipEditText;
        // Nothing happens if the dialog's views were never bound.
        if (editText == null || editText.getText() == null) {
            return;
        }
        String ip = editText.getText().toString().trim();
        if (!Patterns.IP_ADDRESS.matcher(ip).matches()) {
            // Invalid text leaves the dialog open with an error on the field so the user can
            // correct it.
            editText.setError(activity.getString(R.string.connect_error));
            return;
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // The address is stored before the dialog closes and the result is returned.
        activity.selectedIp = ip;
        if (activity.ipDialog != null) {
            activity.ipDialog.dismiss();
        }
        activity.returnSelectedDevice(ip, true);
    }

    @Override
    public void onCancel() {
        if (imm != null && activity.ipEditText != null) {
            imm.hideSoftInputFromWindow(activity.ipEditText.getWindowToken(), 0);
        }
    }
}

/*
 * Implements the PinOrIpDialog listener for the WifiUni remote. bindViews has to run before
 * onConnect, because onConnect works only on the edit text that bindViews stores. The soft
 * keyboard is shown when the views are bound and hidden after a PIN is sent or pairing is
 * cancelled.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.PinOrIpDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;
import com.connectsdk.device.ConnectableDevice;

/**
 * The PIN dialog of a pairing TV: the code the TV shows is sent to it; cancel stops the pairing.
 */
public final class PinDialogCallback implements PinOrIpDialog.PinOrIpListener {
    public final WifiUniRemoteActivity activity;
    public final ConnectableDevice device;
    public final InputMethodManager imm;
    /**
     * Null until bindViews runs; it is the only mutable state in this class.
     */
    public MyEditText editText;

    public PinDialogCallback(WifiUniRemoteActivity activity, ConnectableDevice device, InputMethodManager imm) {
        this.activity = activity;
        this.device = device;
        this.imm = imm;
    }

    @Override
    public void bindViews(MyEditText editText, TextView connectView, TextView titleView) {
        this.editText = editText;
        // connectView is not used. Only the title changes to the PIN prompt, and focus moves to
        // the input.
        titleView.setText(R.string.input_pin_number);
        editText.requestFocus();
        if (imm != null) {
            // No keyboard is shown when no InputMethodManager was supplied; flag 0 requests no
            // extra show behaviour.
            imm.showSoftInput(editText, 0);
        }
    }

    @Override
    public void onConnect() {
        if (editText == null || editText.getText() == null) {
            return;
        }
        // The entry is trimmed, so " 1234 " sends "1234". An empty or all-space entry returns
        // before sending, and the keyboard stays open.
        String pin = editText.getText().toString().trim();
        if (pin.isEmpty()) {
            return;
        }
        device.sendPairingKey(pin);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void onCancel() {
        // Pairing is cancelled even if bindViews never ran; only hiding the keyboard needs
        // editText.
        device.cancelPairing();
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}

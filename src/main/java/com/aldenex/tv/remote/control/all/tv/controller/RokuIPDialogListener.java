package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.IPDialog;

/**
 * The Roku Wi-Fi remote's side of IPDialog (text typed on the TV): the dialog's field becomes the
 * activity's ipEditText, and keys go to the Roku at the activity's address as ECP keypresses.
 */
public final class RokuIPDialogListener implements IPDialog.IPDialogListener {
    public final RokuWifiRemoteActivity activity;

    public RokuIPDialogListener(RokuWifiRemoteActivity activity) {
        this.activity = activity;
    }

    /** One ECP keypress ("Lit_a", "Backspace", "Enter") to the Roku; nothing without an address. */
    public void sendKey(String key) {
        if (activity.mDeviceIp == null || activity.mDeviceIp.isEmpty()) {
            return;
        }
        UiUtils.executeRequest(new RequestWrapper(new KeypressCommand(activity.mDeviceIp, key), null), RokuCommand.keypress);
    }

    /** Each character as a "Lit_" key. */
    public void sendText(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            try {
                sendKey("Lit_" + java.net.URLEncoder.encode(String.valueOf(text.charAt(i)), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.KeyBoardDialog;

/**
 * Text typed in the LG Wi-Fi remote's keyboard dialog is sent to the TV's text field, followed by Enter.
 */
public final class KeyboardInputCallback implements KeyBoardDialog.InputListener {
    public final LgWifiRemoteActivity activity;

    public KeyboardInputCallback(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }

    /** RokuWifiRemoteActivity: the text is typed on the Roku (ECP "Lit_" keys). */
    public com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity rokuActivity;

    public KeyboardInputCallback(com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity activity) {
        this.activity = null;
        this.rokuActivity = activity;
    }

    /** RokuActivity's remote tab: the text goes to the connected Roku as the touch tab sends it (NetworkUtils.sendText). */
    public KeyboardInputCallback() {
        this.activity = null;
    }

    @Override
    public void onInput(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        if (activity == null && rokuActivity == null) {
            NetworkUtils.sendText(text);
            return;
        }
        if (rokuActivity != null) {
            for (int i = 0; i < text.length(); i++) {
                UiUtils.executeRequest(new RequestWrapper(new KeypressCommand(rokuActivity.mDeviceIp, "Lit_" + NetworkUtils.encode(String.valueOf(text.charAt(i)))), null), RokuCommand.keypress);
            }
            return;
        }
        if (activity.isConnected(activity) && BaseActivity.textInputControl != null) {
            BaseActivity.textInputControl.sendText(text);
            BaseActivity.textInputControl.sendEnter();
        }
    }
}

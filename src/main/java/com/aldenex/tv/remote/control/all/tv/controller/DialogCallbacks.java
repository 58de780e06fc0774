package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Callbacks a dialog fires when it is shown, closed or asked to retry.
 */
public interface DialogCallbacks {

    void onRetry();

    void onShown();

    void onClose();

    // Buttons of the IR dialog (keep the remote, try Wi-Fi); empty for the other dialogs.
    default void onConfirm() {
    }

    default void onSwitchToWifi() {
    }
}

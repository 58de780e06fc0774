package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Callbacks a dialog fires when it is shown, closed or asked to retry.
 */
public interface DialogCallbacks {

    void onRetry();

    void onShown();

    void onClose();
}

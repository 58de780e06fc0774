package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;

/**
 * The Roku screen's presenter as seen by the device-info request (kind 22) that ConnectCallbackTask
 * sends once the ECP-2 session is authenticated: its answer goes through an AdLoader2 holding this
 * (DispatchRunnable sets the device name and refreshes the screen); when the request cannot be sent
 * or fails, showError refreshes the screen's connection state the same way.
 */
public class PresenterHolder {
    public java.lang.Object presenter;
    public final int kind;

    public PresenterHolder(ConnectPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    /** The device-info request could not be sent or was answered with an error. */
    public void showError(String message) {
        ConnectPresenter connectPresenter = (ConnectPresenter) this.presenter;
        if (connectPresenter == null) {
            return;
        }
        RokuView rokuView = (RokuView) connectPresenter.getView();
        if (rokuView != null) {
            ((RokuActivity) rokuView).updateConnectState();
        }
    }
}

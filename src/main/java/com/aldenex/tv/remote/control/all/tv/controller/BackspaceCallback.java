package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity;

import java.lang.ref.WeakReference;

/**
 * Reply of a Backspace keypress sent from RokuWifiRemoteActivity; only the page reference is kept,
 * and nothing is shown for the reply.
 */
public final class BackspaceCallback implements RequestTask.Callback {
    public final WeakReference<RokuWifiRemoteActivity> activity;

    public BackspaceCallback(RokuWifiRemoteActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public final void onResult(Object result, Exception error) {
    }
}

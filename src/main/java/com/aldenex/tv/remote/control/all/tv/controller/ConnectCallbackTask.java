/*
 * Runnable that dispatches on variant. Variants 0, 1 and 2 each call connectToIp on the helper.
 * Any other value sends one key request over the shared Roku WebSocket and reports the outcome
 * through callbacks built on the helper's secondary presenter.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashMap;

import okhttp3.WebSocket;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectCallbackTask implements Runnable {
    public final int variant;
    public final RemoteHelper connectCallback;

    public ConnectCallbackTask(RemoteHelper remoteHelper, int variant) {
        this.variant = variant;
        this.connectCallback = remoteHelper;
    }

    @Override
    public final void run() {
        int i = this.variant;
        RemoteHelper remoteHelper;
        switch (i) {
            case 0:
                remoteHelper = this.connectCallback;
                Intrinsics.checkNotNullParameter(remoteHelper, "$connectCallback");
                remoteHelper.connectToIp();
                return;
            case 1:
                remoteHelper = this.connectCallback;
                Intrinsics.checkNotNullParameter(remoteHelper, "$connectCallback");
                remoteHelper.connectToIp();
                return;
            case 2:
                remoteHelper = this.connectCallback;
                Intrinsics.checkNotNullParameter(remoteHelper, "$connectCallback");
                remoteHelper.connectToIp();
                return;
            default:
                remoteHelper = this.connectCallback;
                Intrinsics.checkNotNullParameter(remoteHelper, "$connectCallback");
                // Wraps the helper's secondary object, cast to ConnectPresenter, with kind 22; the
                // outcomes below report through it.
                PresenterHolder presenterCallback = new PresenterHolder((ConnectPresenter) remoteHelper.secondary, 22);
                // connectPending is cleared before the connection check, so it is reset on every
                // path.
                NetworkUtils.connectPending = false;
                if (((RokuSocketManager) RokuSocketManager.getInstance()).isConnected()) {
                    RokuConnection instance = RokuSocketManager.getInstance();
                    AdLoader2 appLinkDataCallback = new AdLoader2(presenterCallback);
                    RokuSocketManager rokuSocketManager = (RokuSocketManager) instance;
                    // Even when the manager reports connected, a null socket or a false
                    // isConnected flag reports "ws is null" through saveToken and sends nothing.
                    if (rokuSocketManager.webSocket == null || !rokuSocketManager.isConnected) {
                        appLinkDataCallback.saveToken("ws is null");
                        return;
                    }
                    // The callback and a fresh token are stored on the shared manager before
                    // sending, so a later request replaces both.
                    rokuSocketManager.deviceInfoCallback = appLinkDataCallback;
                    rokuSocketManager.token = RequestUtil.createToken("");
                    // Builds a map from the key code for 58 and the token. It is serialized with
                    // the manager's Gson and sent as one text frame.
                    HashMap buildMap = RequestUtil.buildMap(String.valueOf(KeyCodeTable.keyCodes.toKeyCode(58)), rokuSocketManager.token);
                    WebSocket webSocket = rokuSocketManager.webSocket;
                    if (webSocket != null) {
                        String toJson = rokuSocketManager.getGson().toJson(buildMap);
                        Intrinsics.checkNotNullExpressionValue(toJson, "toJson(...)");
                        webSocket.send(toJson);
                        return;
                    }
                    return;
                }
                // When the manager is not connected, the error goes to the presenter callback and
                // nothing is sent.
                presenterCallback.showError("not connected!");
                return;
        }
    }
}

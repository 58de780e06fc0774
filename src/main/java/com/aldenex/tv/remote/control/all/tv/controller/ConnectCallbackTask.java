package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashMap;

import okhttp3.WebSocket;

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
                PresenterCallback presenterCallback = new PresenterCallback((ConnectPresenter) remoteHelper.connection, 22);
                NetworkUtils.connectPending = false;
                if (((RokuSocketManager) RokuSocketManager.getInstance()).isConnected()) {
                    RokuConnection instance = RokuSocketManager.getInstance();
                    AppLinkDataCallback appLinkDataCallback = new AppLinkDataCallback(presenterCallback);
                    RokuSocketManager rokuSocketManager = (RokuSocketManager) instance;
                    if (rokuSocketManager.socket == null || !rokuSocketManager.ready) {
                        appLinkDataCallback.saveToken("ws is null");
                        return;
                    }
                    rokuSocketManager.callback = appLinkDataCallback;
                    rokuSocketManager.token = RequestUtil.createToken("");
                    HashMap buildMap = RequestUtil.buildMap(String.valueOf(KeyCodeTable.keyCodes.toKeyCode(58)), rokuSocketManager.token);
                    WebSocket webSocket = rokuSocketManager.socket;
                    if (webSocket != null) {
                        String toJson = rokuSocketManager.getGson().toJson(buildMap);
                        Intrinsics.checkNotNullExpressionValue(toJson, "toJson(...)");
                        webSocket.send(toJson);
                        return;
                    }
                    return;
                }
                presenterCallback.showError("not connected!");
                return;
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Listener of the Fire TV voice WebSocket opened by WebSocketManager: when the socket closes or
 * fails it is dropped, so the voice stream stops sending into it.
 */
public final class SocketListener extends WebSocketListener {
    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (WebSocketManager.socket == webSocket) {
            WebSocketManager.socket = null;
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        if (WebSocketManager.socket == webSocket) {
            WebSocketManager.socket = null;
        }
    }
}

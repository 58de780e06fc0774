package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.y;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * A TV service's WebSocket (the real Java-WebSocket client; the app's renamed copy of it,
 * WebSocketClient2, is left out): opening tells the service's listener it is connected.
 */
public final class SocketClient extends WebSocketClient {

    public final y owner;

    public SocketClient(y session, URI uri) {
        super(uri);
        owner = session;
    }

    @Override
    public final void onOpen(ServerHandshake handshake) {
        uri.toString();
        // The listener may be absent, and then opening notifies no one. Messages, closes and
        // errors are all ignored.
        ConnectionListener peer = owner.listener;
        if (peer != null) {
            peer.onConnected();
        }
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public final void onError(Exception error) {
    }
}

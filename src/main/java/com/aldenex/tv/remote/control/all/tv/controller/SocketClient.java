package com.aldenex.tv.remote.control.all.tv.controller;

import java.net.URI;

public final class SocketClient extends WebSocketClient2 {

    public final SocketSession owner;

    public SocketClient(SocketSession session, URI uri) {
        super(uri);
        owner = session;
    }

    @Override
    public final void onOpen() {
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

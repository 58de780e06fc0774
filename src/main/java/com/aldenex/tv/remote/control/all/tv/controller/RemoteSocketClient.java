/*
 * Holds the socket, port and reader/writer state for one TV connection; each command is sent from
 * its own background thread, and unsubscribing does nothing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.net.Socket;

public final class RemoteSocketClient implements CommandChannel {
    public TvInfo tvInfo;
    public Socket socket;
    public int port;
    public MultiRoleHolder writer;
    public SocketReader reader;
    public AuthTokenPayload listener;

    @Override
    public final void sendCommand(HttpRequest commandRequest) {
        // One new thread per command, so sendCommand never blocks its caller.
        new Thread(new SocketTask(1, this, commandRequest)).start();
    }

    @Override
    public final void unsubscribe(SubscribeRequest subscribeRequest) {

    }
}

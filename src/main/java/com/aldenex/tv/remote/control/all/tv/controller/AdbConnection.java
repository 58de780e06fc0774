package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.net.Socket;

/**
 * ADB over TCP to a Fire TV, over adblib's AdbConnection.
 */
public final class AdbConnection {
    public final com.tananaev.adblib.AdbConnection connection;

    private AdbConnection(com.tananaev.adblib.AdbConnection connection) {
        this.connection = connection;
    }

    public static AdbConnection create(Socket socket, AdbKeyManager keyManager) throws IOException {
        return new AdbConnection(com.tananaev.adblib.AdbConnection.create(socket, keyManager.crypto));
    }

    /** Runs the CNXN/AUTH handshake; blocks until the device accepts this key. */
    public final void connect() throws IOException, InterruptedException {
        this.connection.connect();
    }

    public final AdbShell open(String destination) throws IOException, InterruptedException {
        return new AdbShell(this.connection.open(destination));
    }

    public final void close() throws IOException {
        this.connection.close();
    }
}

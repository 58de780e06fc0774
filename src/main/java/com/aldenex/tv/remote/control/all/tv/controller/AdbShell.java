package com.aldenex.tv.remote.control.all.tv.controller;

import com.tananaev.adblib.AdbStream;

import java.io.IOException;

/**
 * An open "shell:" stream on the device. isClosed turns true once the stream is closed or a write
 * fails.
 */
public final class AdbShell {
    public final AdbStream stream;
    public volatile boolean isClosed;

    public AdbShell(AdbStream stream) {
        this.stream = stream;
    }

    public final void write(String command) throws IOException, InterruptedException {
        try {
            this.stream.write(command);
        } catch (IOException e) {
            this.isClosed = true;
            throw e;
        }
        if (this.stream.isClosed()) {
            this.isClosed = true;
        }
    }

    public final byte[] read() throws IOException, InterruptedException {
        return this.stream.read();
    }

    public final void close() throws IOException {
        this.isClosed = true;
        this.stream.close();
    }
}

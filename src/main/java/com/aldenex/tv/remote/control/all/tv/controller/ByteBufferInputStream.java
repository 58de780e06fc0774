/*
 * Adapts a ByteBuffer to the InputStream API. Reads advance the buffer's own position, so anyone
 * else holding the buffer sees the bytes as consumed. mark records that position and reset returns
 * to it; the read limit is not used.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {

    private final ByteBuffer buffer;
    /**
     * A value of -1 means mark has not been called yet, so reset throws IOException until it has.
     */
    private int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public synchronized void mark(int readLimit) {
        markPosition = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read() {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Masking with 0xFF turns a signed byte such as -1 into 255, which keeps -1 free to mean
        // end of stream.
        return buffer.get() & 0xFF;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) buffer).position(markPosition);
    }

    @Override
    public long skip(long n) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Skips only what remains: with 3 bytes left, skip(10) moves the position by 3 and returns
        // 3.
        long bytesToSkip = Math.min(n, buffer.remaining());
        ((Buffer) buffer).position((int) (buffer.position() + bytesToSkip));
        return bytesToSkip;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Copies fewer bytes than requested when less remains; with 4 bytes left and length 10 it
        // copies 4 and returns 4.
        int bytesToRead = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, bytesToRead);
        return bytesToRead;
    }
}

/*
 * Reads exactly length bytes from the wrapped stream. read returns -1 once the count is used up,
 * and both read and readRemaining throw EOFException if the wrapped stream ends first.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Content of a definite length.
 */
public final class DefiniteInputStream extends BoundedInputStream {
    private int remaining;

    public DefiniteInputStream(InputStream in, int length) {
        super(in);
        this.remaining = length;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        // Example: length 3 over a stream holding 2 bytes returns those two bytes, and the third
        // read throws "truncated by 1".
        int b = in.read();
        if (b < 0) {
            throw new EOFException("DEF length object truncated by " + remaining);
        }
        remaining--;
        return b;
    }

    /** All content not read yet. */
    public byte[] readRemaining() throws IOException {
        byte[] bytes = new byte[remaining];
        int off = 0;
        // Looping is needed because a single read may return fewer bytes than asked for. With
        // nothing left, the result is an empty array.
        while (off < bytes.length) {
            int n = in.read(bytes, off, bytes.length - off);
            if (n < 0) {
                throw new EOFException("DEF length object truncated");
            }
            off += n;
        }
        remaining = 0;
        return bytes;
    }
}

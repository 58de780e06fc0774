/*
 * Exposes exactly a declared number of bytes from an underlying stream. Each read counts down
 * remaining, and onEndReached fires when the count reaches zero; this also happens at once in the
 * constructor when the length is 0. Once the limit is used up, reads return -1. If the underlying
 * stream ends before the limit, reads throw EOFException with the declared length and the bytes
 * still missing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class DefiniteLengthInputStream extends LimitedInputStream {
    /**
     * One shared zero-length array, returned by readRemaining when nothing is left, so no new
     * array is allocated.
     */
    public static final byte[] EMPTY = new byte[0];
    public final int definiteLength;
    /**
     * Bytes still allowed to be read; reads are capped at this value, so it never goes below zero.
     */
    public int remaining;

    public DefiniteLengthInputStream(InputStream inputStream, int i) {
        super(inputStream);
        if (i < 0) {
            throw new IllegalArgumentException("negative lengths not allowed");
        }
        this.definiteLength = i;
        this.remaining = i;
        if (i == 0) {
            onEndReached();
        }
    }

    /**
     * Loops because one read may return fewer bytes than asked. With remaining 10 and reads of 4
     * then 6, i2 reaches 10 and the full array is returned. If the source ends after 4, remaining
     * becomes 6 and the exception reports a truncation of 6.
     */
    public final byte[] readRemaining() throws IOException {
        int i = this.remaining;
        if (i == 0) {
            return EMPTY;
        }
        byte[] bArr = new byte[i];
        int i2 = 0;
        while (i2 < i) {
            int count = this.input.read(bArr, i2, i - i2);
            if (count < 0) {
                break;
            }
            i2 += count;
        }
        this.remaining -= i2;
        if (this.remaining == 0) {
            onEndReached();
            return bArr;
        }
        throw new EOFException("DEF length " + this.definiteLength + " object truncated by " + this.remaining);
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int in = this.input.read();
        if (in < 0) {
            throw new EOFException("DEF length " + this.definiteLength + " object truncated by " + this.remaining);
        }
        int i = this.remaining - 1;
        this.remaining = i;
        if (i == 0) {
            onEndReached();
        }
        return in;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.remaining;
        if (i3 == 0) {
            return -1;
        }
        // The request is capped at remaining, so asking for 100 bytes when 30 remain reads at most
        // 30.
        int count = this.input.read(bArr, i, Math.min(i2, i3));
        if (count >= 0) {
            int i4 = this.remaining - count;
            this.remaining = i4;
            if (i4 == 0) {
                onEndReached();
                return count;
            }
            return count;
        }
        throw new EOFException("DEF length " + this.definiteLength + " object truncated by " + this.remaining);
    }
}

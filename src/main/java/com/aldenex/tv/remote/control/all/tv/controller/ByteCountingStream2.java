/*
 * Output stream that keeps no bytes and only adds their number to count.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.OutputStream;

public final class ByteCountingStream2 extends OutputStream {
    public long count;

    @Override
    public final void write(int n) {
        this.count += 1L;
    }

    @Override
    public final void write(byte[] byArray) {
        this.count += (long) byArray.length;
    }

    @Override
    public final void write(byte[] byArray, int n, int n2) {
        // Rejects offsets or lengths outside the array, including an offset plus length that
        // overflows int into a negative value.
        if (n < 0 || n > byArray.length || n2 < 0 || (n += n2) > byArray.length || n < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) n2;
    }
}

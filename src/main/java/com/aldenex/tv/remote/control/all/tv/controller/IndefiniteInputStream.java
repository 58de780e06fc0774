/*
 * Reads content of unknown length through a two-byte lookahead: each read hands out the oldest
 * buffered byte and pulls one more, so the closing 00 00 is taken from the underlying stream but
 * never returned.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Content of indefinite length: it ends at the end-of-contents octets 00 00 (while the marker is
 * enabled).
 */
public final class IndefiniteInputStream extends BoundedInputStream {
    private int b1;
    private int b2;
    private boolean eofReached;
    private boolean eofOn00 = true;

    /**
     * Fills the lookahead at once, so a stream shorter than two bytes fails here with
     * EOFException.
     */
    public IndefiniteInputStream(InputStream in) throws IOException {
        super(in);
        this.b1 = in.read();
        this.b2 = in.read();
        if (b2 < 0) {
            throw new EOFException();
        }
        checkForEof();
    }

    public void setEofMarkerEnabled(boolean enabled) {
        this.eofOn00 = enabled;
        checkForEof();
    }

    /**
     * The end flag is sticky: disabling the marker after it was seen does not clear it.
     */
    private boolean checkForEof() {
        if (!eofReached && eofOn00 && b1 == 0 && b2 == 0) {
            eofReached = true;
        }
        return eofReached;
    }

    @Override
    public int read() throws IOException {
        if (checkForEof()) {
            return -1;
        }
        int b = in.read();
        // The underlying stream ending before the marker is an error, not a normal end.
        if (b < 0) {
            throw new EOFException();
        }
        // Example: bytes 05 00 00 give b1=05, b2=00; this read returns 05 and leaves 00 00
        // buffered, so the next read returns -1.
        int v = b1;
        b1 = b2;
        b2 = b;
        return v;
    }
}

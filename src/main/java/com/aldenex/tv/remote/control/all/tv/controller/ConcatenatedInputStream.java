/*
 * Pulls StreamProvider entries from the dispatcher's readTlv one at a time, opening each and
 * reading it to its end before fetching the next, and a null entry ends the whole stream.
 * hasMoreStreams only guards the first fetch. It is cleared once a provider has been opened, so
 * after the last stream drains and currentStream is reset to null, every later read returns -1
 * without asking the dispatcher again.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the streams supplied by a dispatcher one after another as a single stream.
 */
public final class ConcatenatedInputStream extends InputStream {
    public InputStream currentStream;
    public boolean hasMoreStreams = true;
    public final TypeDispatcher streams;

    public ConcatenatedInputStream(TypeDispatcher dispatcher) {
        this.streams = dispatcher;
    }

    @Override
    public final int read() throws IOException {
        if (this.currentStream == null) {
            if (!this.hasMoreStreams) {
                return -1;
            }
            // If the dispatcher has nothing on the first call, hasMoreStreams stays true, so the
            // next read asks it again.
            StreamProvider tlv = (StreamProvider) this.streams.readTlv();
            if (tlv == null) {
                return -1;
            }
            this.hasMoreStreams = false;
            this.currentStream = tlv.openStream();
        }

        while (true) {
            int b = this.currentStream.read();
            if (b >= 0) {
                return b;
            }

            StreamProvider tlv2 = (StreamProvider) this.streams.readTlv();
            if (tlv2 == null) {
                this.currentStream = null;
                return -1;
            }
            this.currentStream = tlv2.openStream();
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (this.currentStream == null) {
            if (!this.hasMoreStreams) {
                return -1;
            }
            StreamProvider tlv = (StreamProvider) this.streams.readTlv();
            if (tlv == null) {
                return -1;
            }
            this.hasMoreStreams = false;
            this.currentStream = tlv.openStream();
        }

        int total = 0;
        while (true) {
            // Fills the caller's range across stream boundaries. For example, with i2 = 10, a
            // 4-byte stream, then a 3-byte one, then null, this call returns 7 and the next
            // returns -1.
            int read = this.currentStream.read(bArr, i + total, i2 - total);
            if (read >= 0) {
                total += read;
                if (total == i2) {
                    return total;
                }
                continue;
            }
            StreamProvider tlv2 = (StreamProvider) this.streams.readTlv();
            if (tlv2 == null) {
                this.currentStream = null;
                // A partial count is returned if any bytes were copied, and -1 only when none
                // were.
                return total >= 1 ? total : -1;
            }
            this.currentStream = tlv2.openStream();
        }
    }
}

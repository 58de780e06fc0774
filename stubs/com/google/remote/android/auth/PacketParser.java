// Replacement for the Android TV remote (protocol v1) packet reader, for the format PacketEncoder writes.
package com.google.remote.android.auth;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class PacketParser {
    /** Returned when the stream has ended. */
    public static final int END_OF_STREAM = -5;

    private PacketParser() {
    }

    /**
     * Reads one packet; its payload goes into buffer (cut to the buffer's size). Returns the packet type, or -5 at the end of
     * the stream.
     */
    public static int readPacket(InputStream input, byte[] buffer) throws IOException {
        DataInputStream in = new DataInputStream(input);
        int version = in.read();
        if (version == -1) {
            return END_OF_STREAM;
        }
        try {
            int type = in.readUnsignedByte();
            int length = in.readInt();
            int kept = Math.min(length, buffer.length);
            in.readFully(buffer, 0, kept);
            long skip = length - kept;
            while (skip > 0) {
                long n = in.skip(skip);
                if (n <= 0) {
                    return END_OF_STREAM;
                }
                skip -= n;
            }
            return type;
        } catch (EOFException e) {
            return END_OF_STREAM;
        }
    }
}

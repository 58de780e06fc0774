/*
 * Pairs an encoding name with its bytes and compares and hashes them by content, so equal payloads
 * match in sets and maps.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The encoded payload of an analytics event (its encoding and bytes).
 */
public final class EventPayload {
    public final String encoding;
    public final byte[] bytes;

    public EventPayload(String encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object obj) {
        // Arrays.equals compares the bytes by content, where plain equals on arrays would compare
        // identity.
        return obj instanceof EventPayload && ((EventPayload) obj).encoding.equals(encoding) && java.util.Arrays.equals(((EventPayload) obj).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return (encoding.hashCode() ^ 1000003) * 1000003 ^ java.util.Arrays.hashCode(bytes);
    }
}

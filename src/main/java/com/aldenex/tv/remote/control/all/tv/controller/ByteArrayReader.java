/*
 * Decodes a message from a byte array by wrapping the bytes in an in-memory stream transport, then
 * letting the message read itself through a binary protocol over that transport.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.ByteArrayInputStream;

public final class ByteArrayReader {
    public ByteArrayReader(DeviceConnection deviceConnection) {
    }

    public final void parse(SerializableMessage message, byte[] bytes) {
        InputStreamTransport transport = new InputStreamTransport(new ByteArrayInputStream(bytes));
        message.read(new BinaryProtocol(transport));
    }
}

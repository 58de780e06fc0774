/*
 * A shared message whose writeTo emits field 5 as a zero-length byte array through
 * ProtoWriter.writeBytes.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class EmptyBytesMessage extends NullValue {
    public static final EmptyBytesMessage DEFAULT_INSTANCE = new EmptyBytesMessage();
    public final byte[] EMPTY_BYTES = new byte[0];

    @Override // com.aldenex.tv.remote.control.all.tv.controller.NullValue
    public final void writeTo(ProtoWriter protoWriter) throws IOException {
        protoWriter.writeBytes(5, this.EMPTY_BYTES);
    }
}

/*
 * Message wrapping one byte array, written under tag 10 and hashed and compared by the array's
 * contents through AppUtils.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class RawBytesMessage extends Value {
    public byte[] payload;

    @Override
    public final void writeTo(ProtoWriter protoWriter) throws IOException {
        protoWriter.writeTagged(10, this.payload);
    }

    @Override
    public final int hashCode() {
        return AppUtils.hashBytes(this.payload);
    }

    @Override
    public final boolean isEqualTo(AbstractMessage abstractMessage) {
        // Any other message type is unequal, even one holding the same bytes.
        if (!(abstractMessage instanceof RawBytesMessage)) {
            return false;
        }
        return AppUtils.bytesEqual(this.payload, ((RawBytesMessage) abstractMessage).payload);
    }
}

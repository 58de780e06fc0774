/*
 * Adapts a protobuf ByteString to the ByteSequence interface by passing single-byte reads and the
 * size straight through to the wrapped ByteString.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.protobuf.ByteString;

public final class ByteStringAccessor implements ByteSequence {
    final ByteString input;

    public ByteStringAccessor(ByteString input) {
        this.input = input;
    }

    @Override
    public byte byteAt(int i) {
        return this.input.byteAt(i);
    }

    @Override
    public int size() {
        return this.input.size();
    }
}

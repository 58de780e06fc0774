/*
 * Builds a ByteString of exactly the size given to the constructor: callers write through the
 * CodedOutputStream over a fixed array, and build wraps that array without copying it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

public final class CodedByteBuilder {
    private final byte[] buffer;
    private final CodedOutputStream output;

    public CodedByteBuilder(int i, Object marker) {
        this(i);
    }

    public ByteString build() {
        // Fails unless every byte of the array has been written, so the encoded size must equal
        // the constructor's size exactly.
        this.output.checkNoSpaceLeft();
        return com.google.protobuf.UnsafeByteOperations.unsafeWrap(this.buffer);
    }

    public CodedOutputStream getCodedOutput() {
        return this.output;
    }

    private CodedByteBuilder(int i) {
        this.buffer = new byte[i];
        this.output = CodedOutputStream.newInstance(this.buffer);
    }
}

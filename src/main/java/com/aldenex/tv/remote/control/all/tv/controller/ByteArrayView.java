/*
 * Wraps a byte array as a ByteSequence, reading each byte and the length straight from the array
 * it was given.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ByteArrayView implements ByteSequence
{
    final byte[] input;
    
    public ByteArrayView(final byte[] input) {
        this.input = input;
    }
    
    @Override
    public byte byteAt(final int n) {
        // An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return this.input[n];
    }
    
    @Override
    public int size() {
        return this.input.length;
    }
}

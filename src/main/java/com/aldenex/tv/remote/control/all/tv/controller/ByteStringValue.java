/*
 * Text value that writeTo encodes one byte per character under tag 19, and that compares and
 * hashes by its string.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class ByteStringValue extends Value implements TextValue {

    public String value;

    @Override
    public final String getString() {
        return this.value;
    }

    // Each character is written as a single byte under tag 19.
    @Override
    public final void writeTo(ProtoWriter writer) throws IOException {
        // Each char cast to byte keeps only its low 8 bits: 'A' (0x41) gives 0x41, while U+20AC
        // gives 0xAC.
        char[] chars = this.value.toCharArray();
        byte[] data = new byte[chars.length];
        for (int i = 0; i != chars.length; i++) {
            data[i] = (byte) chars[i];
        }

        writer.writeTagged(19, data);
    }

    @Override
    public final boolean matchesType(AbstractMessage prototype) {
        // Only another ByteStringValue with an equal string matches; a null value throws here and
        // in hashCode.
        if (!(prototype instanceof ByteStringValue)) {
            return false;
        }
        String other = ((ByteStringValue) prototype).value;
        return this.value.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}

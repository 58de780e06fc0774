/*
 * String-backed value: getString and toString return the stored text, hashCode and matchesType go
 * by that text, and writeTo serializes it for a ProtoWriter.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class TextValue extends Value implements TextSource {
    public String value;

    @Override
    public final String getString() {
        return this.value;
    }

    // Writes each character as a single byte under tag 27.
    @Override
    public final void writeTo(ProtoWriter protowriter) throws IOException {
        // The value must be set before writeTo, hashCode or toString is called.
        byte abyte0[] = new byte[value.toCharArray().length];
        int i = 0;
        do {
            // An empty string yields a zero-length array, which is written immediately.
            if (i == value.toCharArray().length) {
                protowriter.writeEncoded(27, abyte0);
                return;
            }
            // The cast keeps only the low 8 bits of each char. For example, 'A' (65) stays 65,
            // while U+0101 becomes 1.
            abyte0[i] = (byte) value.toCharArray()[i];
            i++;
        } while (true);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final boolean matchesType(AbstractMessage object) {
        // The other object must be a TextValue; the two texts are then compared with equals.
        if (!(object instanceof TextValue))
            return false;
        String other = ((TextValue) object).value;
        return value.equals(other);
    }

    @Override
    public final String toString() {
        return value;
    }
}

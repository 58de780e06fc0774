/*
 * Character escaper that writes code points inside an inclusive range as decimal numeric entities
 * and declines all others.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.io.StringWriter;

public final class NumericEntityEscaper extends CharacterEscaper {
    public final int minCodePoint;

    public final int maxCodePoint;

    public NumericEntityEscaper(int minCodePoint, int maxCodePoint) {
        this.minCodePoint = minCodePoint;
        this.maxCodePoint = maxCodePoint;
    }

    @Override
    public final boolean escape(int codePoint, StringWriter writer) throws IOException {
        // Both bounds are inclusive. With the range 128 to 255, code point 233 is written as
        // &#233; and true is returned, while 65 writes nothing and returns false.
        if (codePoint >= this.minCodePoint && codePoint <= this.maxCodePoint) {
            writer.write("&#");
            writer.write(Integer.toString(codePoint, 10));
            writer.write((int) ';');
            return true;
        }
        return false;
    }
}

/*
 * A growable char array that tracks its used length; ensureCapacity enlarges the storage, and
 * toCharArray returns a copy trimmed to that length.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Arrays;

public final class CharBuffer extends ArrayBuilder {
    public char[] chars;
    public int length;


    @Override
    public final Object toCharArray() {
        char[] copy = Arrays.copyOf(chars, length);
        Intrinsics.h(copy, "copyOf(this, newSize)");
        return copy;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        if (chars.length < capacity) {
            // Grows to at least double the old size: a 10-char buffer asked for 12 becomes 20,
            // while a request for 30 becomes 30.
            char[] grown = Arrays.copyOf(chars, Math.max(capacity, chars.length * 2));
            Intrinsics.h(grown, "copyOf(this, newSize)");
            chars = grown;
        }
    }

    @Override
    public final int size() {
        return length;
    }
}

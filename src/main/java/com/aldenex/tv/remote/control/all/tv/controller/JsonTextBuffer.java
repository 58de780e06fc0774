package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The growable character buffer behind BrowserController's JSON text writer role: size characters
 * of chars are in use.
 */
public final class JsonTextBuffer {
    public char[] chars = new char[128];
    public int size;

    /**
     * Makes room for additional more characters after position oldSize.
     */
    public final void ensureCapacity(int oldSize, int additional) {
        int needed = oldSize + additional;
        if (this.chars.length <= needed) {
            int grown = Math.max(needed, this.chars.length * 2);
            char[] copy = new char[grown];
            System.arraycopy(this.chars, 0, copy, 0, this.chars.length);
            this.chars = copy;
        }
    }

    public final void append(String text) {
        int length = text.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.size, length);
        text.getChars(0, length, this.chars, this.size);
        this.size += length;
    }

    @Override
    public String toString() {
        return new String(this.chars, 0, this.size);
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The standard base-64 alphabet: ENCODE maps 6-bit values to characters, DECODE maps characters
 * to 6-bit values (-1 for a character to skip, -2 for the padding character '=').
 */
public final class Base64Tables {
    public static final byte[] ENCODE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
    public static final int[] DECODE = new int[256];

    static {
        java.util.Arrays.fill(DECODE, -1);
        for (int i = 0; i < ENCODE.length; i++) {
            DECODE[ENCODE[i] & 0xff] = i;
        }
        DECODE['='] = -2;
    }

    private Base64Tables() {
    }
}

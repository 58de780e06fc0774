/*
 * Implements AdEvent around a list of tasks supplied by the caller.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class TaskList implements AdEvent {
    /**
     * Stores the caller's List itself, not a copy, so later changes made through that list show
     * here.
     */
    public final List tasks;

    static {
        byte[] encoded = {-8, 53, 10, -119, -74, 41, -12, -18, -23, 18};
        byte[] key = {-88, 118, 68, -24, -62, 64, -126, -117};
        int length = encoded.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // XOR with a repeating key; the resulting string is not kept
        while (i < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
    }

    /**
     * Accepts any list, including null, without checking it.
     */
    public TaskList(List tasks) {
        this.tasks = tasks;
    }

    @Override
    public final void markLoaded() {
        System.currentTimeMillis();
    }
}

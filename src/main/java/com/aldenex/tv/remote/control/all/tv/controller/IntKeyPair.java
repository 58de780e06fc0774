/*
 * Glide cache key that pairs an int with another key. Two pairs match only when both parts match.
 * The disk-cache digest takes the wrapped key's bytes first and then the int's bytes.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class IntKeyPair implements Key {
    public final int value;
    public final Key key;

    public IntKeyPair(int n, Key charsets) {
        this.value = n;
        this.key = charsets;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // ByteBuffer is big-endian by default, so a value of 1 adds the bytes 00 00 00 01 after
        // the wrapped key's data.
        ByteBuffer byteBuffer = ByteBuffer.allocate(4).putInt(this.value);
        messageDigest.update(byteBuffer.array());
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = false;
        if (object instanceof IntKeyPair) {
            IntKeyPair other = (IntKeyPair) object;
            if (this.value == other.value && this.key.equals(other.key)) {
                bl = true;
            }
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        return Objects2.hash(this.value, this.key);
    }
}

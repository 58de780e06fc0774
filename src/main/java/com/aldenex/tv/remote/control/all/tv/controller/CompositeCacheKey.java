/*
 * Glide cache key that pairs a source key with a signature; it hashes, compares and digests both
 * parts.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class CompositeCacheKey implements Key {

    public final Key sourceKey;
    public final Key signature;

    public CompositeCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters: the source key is digested first, then the signature, so swapping the two
        // yields a different disk cache key.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof CompositeCacheKey)) {
            return false;
        }
        CompositeCacheKey other = (CompositeCacheKey) object;
        // Equal only when both parts are equal; a null part throws here.
        return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }

    @Override
    public final int hashCode() {
        // Example: source hash 2 and signature hash 5 give 2 * 31 + 5 = 67.
        return signature.hashCode() + this.sourceKey.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataCacheKey{");
        sb.append("sourceKey=");
        sb.append(sourceKey);
        sb.append(", signature=");
        sb.append(signature);
        sb.append("}");
        return sb.toString();
    }
}

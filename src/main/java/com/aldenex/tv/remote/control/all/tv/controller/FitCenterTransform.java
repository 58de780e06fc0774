/*
 * Glide bitmap transformation that scales an image to fit within the requested size through
 * TransformationUtils.fitCenter. All instances are equal, share one hash code and write the same
 * bytes into the disk cache key, so their cached results are interchangeable.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public final class FitCenterTransform extends BitmapTransformation {
    public static final byte[] idBytes;

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats every instance as
        // the same.
        return 1572326941;
    }

    @Override
    public final Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(bitmapPool, toTransform, outWidth, outHeight);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The bytes are fixed when the class loads, so every instance contributes an identical
        // cache key.
        messageDigest.update(idBytes);
    }

    static {
        idBytes = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(com.bumptech.glide.load.Key.CHARSET);
    }
}

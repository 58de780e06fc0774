/*
 * An image transformation that changes nothing. transform returns the same resource for any
 * requested width and height, and updateDiskCacheKey adds no bytes, so the cache key stays as if
 * no transformation were applied.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements com.bumptech.glide.load.Transformation {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation();

    @Override
    public final Resource transform(android.content.Context imageContext, Resource resourceReference, int width, int height) {
        return resourceReference;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}

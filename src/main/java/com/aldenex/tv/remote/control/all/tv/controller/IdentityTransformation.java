package com.aldenex.tv.remote.control.all.tv.controller;

import java.security.MessageDigest;

/**
 * A no-op transform that returns the input reference whatever width and height are asked for.
 */
public final class IdentityTransformation implements BitmapTransformer {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation();

    @Override
    public final ResourceReference transform(ImageContext imageContext, ResourceReference resourceReference, int width, int height) {
        return resourceReference;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}

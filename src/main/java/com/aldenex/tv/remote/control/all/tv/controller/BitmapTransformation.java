package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Bitmap;

public abstract class BitmapTransformation implements BitmapTransformer {
    @Override
    public final ResourceReference transform(ImageContext imageContext, ResourceReference resourceReference, int n, int n2) {
        if (Objects2.j(n, n2)) {
            com.bumptech.glide.a_2 imageManager = com.bumptech.glide.a_2.b(imageContext);
            BitmapPool bitmapPool = imageManager.a;
            Bitmap bitmap = (Bitmap) resourceReference.get();
            // Integer.MIN_VALUE stands for the original size
            if (n == Integer.MIN_VALUE) n = bitmap.getWidth();
            if (n2 == Integer.MIN_VALUE) n2 = bitmap.getHeight();
            Bitmap transformed = this.transformBitmap(bitmapPool, bitmap, n, n2);
            if (!bitmap.equals(transformed)) resourceReference = BitmapResourceWrapper.a(transformed, bitmapPool);
            return resourceReference;
        }
        throw new IllegalArgumentException(BundleUtil.j(n, n2, "Cannot apply transformation on width: ", " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
    }

    public abstract Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}

/*
 * Base for Glide transformations that work on a Bitmap. transform takes the bitmap out of the
 * resource and turns Integer.MIN_VALUE sizes into the bitmap's own. It then hands the bitmap, the
 * sizes and Glide's bitmap pool to the subclass's transformBitmap, and wraps any new bitmap as the
 * returned resource.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;

public abstract class BitmapTransformation implements com.bumptech.glide.load.Transformation {
    @Override
    public final Resource transform(android.content.Context imageContext, Resource resourceReference, int n, int n2) {
        if (Objects2.j(n, n2)) {
            com.bumptech.glide.Glide imageManager = com.bumptech.glide.Glide.get(imageContext);
            BitmapPool bitmapPool = imageManager.getBitmapPool();
            Bitmap bitmap = (Bitmap) resourceReference.get();
            // Integer.MIN_VALUE stands for the original size
            if (n == Integer.MIN_VALUE) n = bitmap.getWidth();
            // With n as Integer.MIN_VALUE and n2 as 50 on a 200x100 bitmap, the subclass is asked
            // for 200 by 50.
            if (n2 == Integer.MIN_VALUE) n2 = bitmap.getHeight();
            Bitmap transformed = this.transformBitmap(bitmapPool, bitmap, n, n2);
            // A new resource is built only when the subclass returns a different bitmap. If it
            // returns the input, the caller's resource is returned as is.
            if (!bitmap.equals(transformed)) resourceReference = BitmapResourceWrapper.wrap(transformed, bitmapPool);
            return resourceReference;
        }
        // Reached when Objects2.j rejects the pair of requested sizes.
        throw new IllegalArgumentException((String) BundleUtil.formatBounds(n, n2, "Cannot apply transformation on width: ", " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
    }

    /**
     * Sizes arrive already resolved from Integer.MIN_VALUE. Returning toTransform itself means no
     * new resource is made.
     */
    public abstract Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}

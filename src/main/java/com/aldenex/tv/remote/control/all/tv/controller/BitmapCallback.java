/*
 * Callback for a bitmap result: onResult hands over the bitmap with its pool, and onError reports
 * failure.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface BitmapCallback {
    void onResult(Bitmap bitmap, BitmapPool bitmapPool);

    void onError();
}

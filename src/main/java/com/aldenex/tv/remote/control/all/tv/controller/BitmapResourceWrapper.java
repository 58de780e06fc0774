/*
 * Wraps either a Bitmap with the BitmapPool it came from (kind 0) or Resources plus a bitmap
 * resource (kind 1) as a Glide Resource that can also be initialized. The constructor chosen fixes
 * kind, and every method switches on it. Kind 1 builds a new BitmapDrawable on each get from the
 * inner resource's bitmap and passes size, initialize and recycle to that inner resource.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;

/**
 * 图片资源 Wrapper 类.
 */
public final class BitmapResourceWrapper implements Resource, Initializable {
    public final int kind;
    /**
     * A BitmapPool for kind 0, or the inner bitmap Resource for kind 1.
     */
    public final Object pool;
    /**
     * The Bitmap itself for kind 0, or the Resources used to build drawables for kind 1.
     */
    public final Object data;

    /**
     * 创建 {@link BitmapResourceWrapper } 实例，如果 bitmap 为 null，求返回为 null.
     */
    public static BitmapResourceWrapper wrap(final Bitmap bitmap, final BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResourceWrapper(bitmap, bitmapPool);
    }

    public BitmapResourceWrapper(final Bitmap bitmap, final BitmapPool bitmapPool) {
        this.kind = 0;
        RxPlugins.checkNotNull(bitmap, "Bitmap must not be null");
        this.data = bitmap;
        RxPlugins.checkNotNull(bitmapPool, "BitmapPool must not be null");
        this.pool = bitmapPool;
    }

    public BitmapResourceWrapper(final Resources resources, final Resource resourceReference) {
        this.kind = 1;
        RxPlugins.checkNotNull(resources, "Argument must not be null");
        this.data = resources;
        RxPlugins.checkNotNull(resourceReference, "Argument must not be null");
        this.pool = resourceReference;
    }

    @Override
    public Class getResourceClass() {
        switch (kind) {
            case 0: {
                return Bitmap.class;
            }
            default: {
                return BitmapDrawable.class;
            }
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                return (Bitmap) data;
            }
            default: {
                // Each call makes a new drawable, but all of them share the inner resource's
                // single bitmap.
                return new BitmapDrawable((Resources)this.data, (Bitmap)((Resource) this.pool).get());
            }
        }
    }

    @Override
    public int getSize() {
        switch (this.kind) {
            case 0: {
                // Kind 0 reports the bitmap's byte size as Objects2 computes it; kind 1 reports
                // the inner resource's size.
                return Objects2.getBitmapByteSize((Bitmap) this.data);
            }
            default: {
                return ((Resource) this.pool).getSize();
            }
        }
    }

    @Override
    public void initialize() {
        switch (kind) {
            case 0: {
                ((Bitmap) data).prepareToDraw();
                return;
            }
            default: {
                final Resource resourceReference = (Resource) this.pool;
                if (resourceReference instanceof Initializable) {
                    ((Initializable)resourceReference).initialize();
                }
                return;
            }
        }
    }

    @Override
    public void recycle() {
        switch (kind) {
            case 0: {
                ((BitmapPool) pool).put((Bitmap) data);
                return;
            }
            default: {
                ((Resource) this.pool).recycle();
                return;
            }
        }
    }
}

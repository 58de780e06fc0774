/*
 * Reusable key compared by sampleSize and config only; the pool field is left out of equals and
 * hashCode. Both execute() and release() hand the key back to its BitmapPool2 through offer.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Bitmap;

public final class BitmapKey implements BitmapKeyBase {
    public final BitmapPool2 pool;
    public int sampleSize;
    public Bitmap.Config config;

    public BitmapKey(BitmapPool2 pool) {
        this.pool = pool;
    }

    @Override
    public final void execute() {
        release();
    }

    public final void release() {
        pool.offer(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitmapKey)) {
            return false;
        } else {
            BitmapKey that = (BitmapKey) o;
            return sampleSize == that.sampleSize && Objects2.areEqual(config, that.config);
        }
    }

    @Override
    public final int hashCode() {
        // Example: sampleSize 2 with a null config hashes to 2 * 31 + 0 = 62.
        int result = sampleSize;
        result = result * 31 + (config != null ? config.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return BitmapDescriber.describe(sampleSize, config);
    }
}

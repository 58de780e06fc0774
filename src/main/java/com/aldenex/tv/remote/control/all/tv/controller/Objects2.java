/*
 * Static helpers shared by the app: null-tolerant equality and hashing, two calls passed straight
 * to Glide's Util, and one lazily built main-thread Handler.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.util.Util;

/**
 * R8-merged static helpers called under this name (glide's Util and kotlin/java equality helpers).
 */
public final class Objects2 {

    /** Lower-case hex digits (glide's Util). */
    public static final char[] chars = "0123456789abcdef".toCharArray();

    /**
     * Created on first use by getMainHandler; volatile so other threads see the finished Handler.
     */
    private static volatile Handler mainHandler;

    private Objects2() {
    }

    /**
     * Two nulls count as equal; a null first with a non-null second does not.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * With no arguments the array is empty and the result is 1.
     */
    public static int hash(Object... values) {
        return java.util.Arrays.hashCode(values);
    }

    /** glide's Util.isValidDimensions: both sizes positive or Target.SIZE_ORIGINAL. */
    public static boolean j(int width, int height) {
        return Util.isValidDimensions(width, height);
    }

    public static int getBitmapByteSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            // The second null check under the lock keeps two racing threads from each creating a
            // Handler.
            synchronized (Objects2.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}

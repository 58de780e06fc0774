/*
 * Immutable holder for one ImageView reference, fixed at construction.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.widget.ImageView;

public final class CacheKey {

    public final ImageView imageView;

    public CacheKey(ImageView imageView) {
        this.imageView = imageView;
    }
}

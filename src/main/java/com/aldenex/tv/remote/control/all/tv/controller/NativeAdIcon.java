package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.drawable.Drawable;

/**
 * Icon asset of a native ad; the ad views show drawable directly.
 */
public final class NativeAdIcon {
    public final Drawable drawable;

    public NativeAdIcon(Drawable drawable) {
        this.drawable = drawable;
    }
}

/*
 * Base ad view that requests no particular ad size and accepts any size offered. The constructor
 * checks the context for null before the parent view is built.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAdView2 extends BaseAdView {
    @Override
    public AdSizeSpec getAdSizeForAdRequest() {
        return null;
    }

    @Override
    public boolean isValidAdSize(AdSizeSpec adSizeSpec) {
        return true;
    }

    public BaseAdView2(Context context) {
        super(checkContext(context));
    }

    // Checks the argument before the superclass constructor runs
    private static Context checkContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}

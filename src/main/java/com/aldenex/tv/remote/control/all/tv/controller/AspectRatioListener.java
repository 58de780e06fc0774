/*
 * Two-argument Kotlin function that receives width and height as Numbers and stores width divided
 * by height as the outer bL's aspectRatio.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AspectRatioListener extends Lambda implements Function2 {
    final bL this$0;

    public AspectRatioListener(bL outer) {
        super(2);
        this.this$0 = outer;
    }

    @Override
    public Object invoke(Object width, Object height) {
        this.invoke(((Number) width).intValue(), ((Number) height).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int width, int height) {
        // Float division: 1920 and 1080 give about 1.778, and a height of 0 gives Infinity or NaN
        // instead of throwing.
        this.this$0.aspectRatio = (float) width / (float) height;
    }
}

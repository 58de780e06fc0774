/*
 * Builds an Ad on each call as a zero-argument Kotlin function, using the outer fH's adWidget
 * context, advertisement and executor.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class AdFactory extends Lambda implements Function0 {
    final fH this$0;

    public AdFactory(fH outer) {
        super(0);
        this.this$0 = outer;
    }

    @Override
    public final Ad invoke() {
        Ad.Companion companion = Ad.Companion;
        Context context = this.this$0.adWidget.getContext();
        // Throws at once if the widget yields a null context, so Ad never receives null.
        Intrinsics.checkNotNullExpressionValue(context, "adWidget.context");
        return new Ad(context, this.this$0.advertisement, this.this$0.executor);
    }
}

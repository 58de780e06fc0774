/*
 * Reports whether a descriptor is inline and also one of four fixed entries, held in a set built
 * once at class load.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class InlineClassUtils {
    public static final Set inlineTypes = u20.I(new y10[]{k90.b, p90.b, e90.b, v90.b});

    public static final boolean isInlineOfKnownType(y10 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        return descriptor.isInline() && inlineTypes.contains(descriptor);
    }
}

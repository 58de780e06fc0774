/*
 * Reports that no ad object could be retrieved, with error code AD_NOT_LOADED and the optional
 * detail appended to a fixed message prefix.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdNotLoadedException extends AdException {
    public AdNotLoadedException() {
        this(null, 1, null);
    }

    /**
     * Kotlin default-argument bridge: if bit 0 of i is set, the detail was omitted and null is
     * used.
     */
    public AdNotLoadedException(String str, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : str);
    }

    public AdNotLoadedException(String str) {
        super(ErrorCode2.AD_NOT_LOADED, ErrorReporter.format("Failed to retrieve the ad object: ", str), null);
    }
}

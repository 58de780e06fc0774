/*
 * Holds no state. The public constructor only forwards to the private one and ignores its Kotlin
 * default-argument marker.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityHolder2 {
    public UtilityHolder2(DefaultConstructorMarker marker) {
        this();
    }

    private UtilityHolder2() {
    }
}

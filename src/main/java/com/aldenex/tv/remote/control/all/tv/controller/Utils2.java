/*
 * Memberless class whose public constructor only forwards to the private one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Utils2 {
    public Utils2(DefaultConstructorMarker constructorMarker) {
        this();
    }

    private Utils2() {
    }
}

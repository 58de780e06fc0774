/*
 * Empty holder with a private no-argument constructor; the public constructor takes a
 * DefaultConstructorMarker and only delegates to the private one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrivateCompanion {
    private PrivateCompanion() {
    }

    public PrivateCompanion(DefaultConstructorMarker marker) {
        this();
    }
}

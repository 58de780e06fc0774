/*
 * Empty class whose public constructor delegates to a private no-argument one, so it holds no
 * state.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NonInstantiable {
    private NonInstantiable() {
    }

    public NonInstantiable(DefaultConstructorMarker constructorMarker) {
        this();
    }
}

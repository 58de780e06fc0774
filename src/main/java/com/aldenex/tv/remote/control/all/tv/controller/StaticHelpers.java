package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The private constructor blocks direct instantiation; the DefaultConstructorMarker overload only
 * delegates to it.
 */
public final class StaticHelpers {
    private StaticHelpers() {
        super();
    }

    public StaticHelpers(DefaultConstructorMarker constructorMarker) {
        this();
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The private constructor blocks direct instantiation; the ConstructorMarker overload only
 * delegates to it.
 */
public final class StaticHelpers {
    private StaticHelpers() {
        super();
    }

    public StaticHelpers(ConstructorMarker constructorMarker) {
        this();
    }
}

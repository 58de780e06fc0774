package com.aldenex.tv.remote.control.all.tv.controller;

public final class NonInstantiable {
    private NonInstantiable() {
    }

    /**
     * The marker argument is ignored. This only reaches the private constructor.
     */
    public NonInstantiable(ConstructorMarker constructorMarker) {
        this();
    }
}

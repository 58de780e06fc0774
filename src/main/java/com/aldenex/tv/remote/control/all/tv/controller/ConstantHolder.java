package com.aldenex.tv.remote.control.all.tv.controller;

public final class ConstantHolder {
    /**
     * The marker argument is unused; this only forwards to the private constructor.
     */
    public ConstantHolder(ConstructorMarker constructorMarker) {
        this();
    }

    private ConstantHolder() {
    }
}

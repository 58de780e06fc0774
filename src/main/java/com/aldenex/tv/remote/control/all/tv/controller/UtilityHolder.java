package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Built only through the marker constructor. The no-argument constructor is private.
 */
public final class UtilityHolder {

    public UtilityHolder(ConstructorMarker marker) {
        this();
    }

    private UtilityHolder() {
    }
}

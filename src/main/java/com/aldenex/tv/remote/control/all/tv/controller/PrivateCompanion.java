package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Empty companion. The marker constructor only delegates to the private one.
 */
public final class PrivateCompanion {
    private PrivateCompanion() {
    }

    public PrivateCompanion(ConstructorMarker marker) {
        this();
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

public final class UtilityHolder2 {
    /**
     * Only delegates to the private no-argument constructor; the marker is not used.
     */
    public UtilityHolder2(ConstructorMarker marker) {
        this();
    }

    private UtilityHolder2() {
    }
}

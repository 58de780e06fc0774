package com.aldenex.tv.remote.control.all.tv.controller;

public final class Utils2 {
    public Utils2(ConstructorMarker constructorMarker) {
        this();
    }

    private Utils2() {
    }
}

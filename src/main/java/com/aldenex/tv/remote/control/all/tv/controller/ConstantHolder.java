/*
 * Stateless class that outside code can create only through the marker-taking constructor, which
 * delegates to the private one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstantHolder {
    public ConstantHolder(DefaultConstructorMarker constructorMarker) {
        this();
    }

    private ConstantHolder() {
    }
}

/*
 * The only constructor is private; outside code reaches it through the DefaultConstructorMarker
 * overload, which delegates to it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityHolder {

    public UtilityHolder(DefaultConstructorMarker marker) {
        this();
    }

    private UtilityHolder() {
    }
}

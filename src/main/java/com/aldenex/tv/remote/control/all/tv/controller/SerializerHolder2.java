/*
 * Hands out the HolderSerializer singleton; the public constructor that takes a
 * DefaultConstructorMarker simply delegates to the private no-argument one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerHolder2 {
    public SerializerHolder2(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final ValueSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }

    private SerializerHolder2() {
    }
}

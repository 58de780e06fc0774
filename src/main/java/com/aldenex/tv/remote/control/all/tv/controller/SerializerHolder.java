/*
 * Companion-style holder whose serializer() returns the shared ModelSerializer.INSTANCE. The
 * public constructor takes a marker only so it can reach the private one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerHolder {
    private SerializerHolder() {
    }

    public SerializerHolder(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final FieldInfo serializer() {
        return ModelSerializer.INSTANCE;
    }
}

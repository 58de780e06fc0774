/*
 * Returns the shared EntrySerializer.INSTANCE as a FieldInfo; outside code creates it through the
 * marker constructor.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerProvider {
    public SerializerProvider(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final FieldInfo serializer() {
        return EntrySerializer.INSTANCE;
    }

    private SerializerProvider() {
    }
}

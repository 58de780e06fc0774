/*
 * A companion that returns ModelSerializer.INSTANCE; its public constructor only delegates to the
 * private one and ignores the marker.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerCompanion {
    public SerializerCompanion(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final FieldInfo serializer() {
        return ModelSerializer.INSTANCE;
    }

    private SerializerCompanion() {
    }
}

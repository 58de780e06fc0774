package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Companion that only hands out the shared ModelSerializer instance.
 */
public final class SerializerCompanion6 {
    private SerializerCompanion6() {
    }

    public SerializerCompanion6(ConstructorMarker marker) {
        this();
    }

    public final FieldInfo serializer() {
        return ModelSerializer.INSTANCE;
    }
}

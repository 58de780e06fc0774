package com.aldenex.tv.remote.control.all.tv.controller;

public final class SerializerHolder3 {
    private SerializerHolder3() {
    }

    public SerializerHolder3(ConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Always returns the shared ModelSerializer instance; no new serializer per call.
     */
    public final FieldInfo serializer() {
        return ModelSerializer.INSTANCE;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

public final class SerializerHolder {
    private SerializerHolder() {
    }

    public SerializerHolder(ConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Always returns the one shared ModelSerializer.INSTANCE.
     */
    public final FieldInfo serializer() {
        return ModelSerializer.INSTANCE;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Serializer of a list (kind 0), hash set (1) or linked set (2) in the app's serialization copy.
 * Like SingleChildSerializer, reading and writing are not supported in this copy.
 */
public final class CollectionSerializer implements FieldInfo {
    public final FieldInfo elementSerializer;
    public final int kind;

    public CollectionSerializer(FieldInfo elementSerializer, int kind) {
        this.elementSerializer = elementSerializer;
        this.kind = kind;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public Object deserialize(ValueReader reader) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public void serialize(ValueWriter writer, Object value) {
        throw new IllegalStateException("unsupported");
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Serializer of a hash map (kind 0) or linked map (1) in the app's serialization copy.
 * Like SingleChildSerializer, reading and writing are not supported in this copy.
 */
public final class MapSerializer implements FieldInfo {
    public final FieldInfo keySerializer;
    public final FieldInfo valueSerializer;
    public final int kind;

    public MapSerializer(FieldInfo keySerializer, FieldInfo valueSerializer, int kind) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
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

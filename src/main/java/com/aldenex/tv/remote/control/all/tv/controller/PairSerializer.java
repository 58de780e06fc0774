package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Serializer of a map entry (kind 0) or kotlin Pair (1) in the app's serialization copy.
 * Like SingleChildSerializer, reading and writing are not supported in this copy.
 */
public final class PairSerializer implements FieldInfo {
    public final FieldInfo firstSerializer;
    public final FieldInfo secondSerializer;
    public final int kind;

    public PairSerializer(FieldInfo firstSerializer, FieldInfo secondSerializer, int kind) {
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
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

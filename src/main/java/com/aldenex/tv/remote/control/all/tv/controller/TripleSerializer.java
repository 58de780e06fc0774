package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Serializer of a kotlin Triple in the app's serialization copy.
 * Like SingleChildSerializer, reading and writing are not supported in this copy.
 */
public final class TripleSerializer implements FieldInfo {
    public final FieldInfo firstSerializer;
    public final FieldInfo secondSerializer;
    public final FieldInfo thirdSerializer;

    public TripleSerializer(FieldInfo firstSerializer, FieldInfo secondSerializer, FieldInfo thirdSerializer) {
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
        this.thirdSerializer = thirdSerializer;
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

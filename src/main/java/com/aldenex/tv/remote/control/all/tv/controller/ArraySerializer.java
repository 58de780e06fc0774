package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.reflect.KClassifier;

/**
 * Serializer of an object array in the app's serialization copy.
 * Like SingleChildSerializer, reading and writing are not supported in this copy.
 */
public final class ArraySerializer implements FieldInfo {
    public final KClassifier elementClass;
    public final FieldInfo elementSerializer;

    public ArraySerializer(KClassifier elementClass, FieldInfo elementSerializer) {
        this.elementClass = elementClass;
        this.elementSerializer = elementSerializer;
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

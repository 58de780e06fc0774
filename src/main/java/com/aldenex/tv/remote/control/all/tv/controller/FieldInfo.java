package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A serializer of the app's copy of kotlinx-serialization (KSerializer): its descriptor, and
 * reading / writing one value.
 */
public interface FieldInfo {
    SerialDescriptor getDescriptor();

    Object deserialize(ValueReader reader);

    void serialize(ValueWriter writer, Object value);
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Writes the elements of one structure (kotlinx-serialization's CompositeEncoder in the app's copy).
 */
public interface SerialEncoder {
    void endStructure(SerialDescriptor descriptor);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, FieldInfo serializer, Object value);

    void encodeByteElement(SerialDescriptor descriptor, int index, byte value);

    void encodeIntElement(SerialDescriptor descriptor, int index, int value);
}

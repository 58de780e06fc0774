/*
 * Declares a reader that pulls typed values from serialized input. It covers each primitive type
 * and strings, objects read through a FieldInfo, and lookups keyed by a SerialDescriptor.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ValueReader {
    boolean readBoolean();

    byte readByte();

    char readChar();

    double readDouble();

    /**
     * getField, withOptions and indexOf all take a SerialDescriptor. They return, in order, a
     * FieldAccessor, another ValueReader and an int.
     */
    FieldAccessor getField(SerialDescriptor serialDescriptor);

    int readInt();

    long readLong();

    Object readObject(FieldInfo readValue);

    short readShort();

    float readFloat();

    boolean hasNext();

    String readString();

    ValueReader withOptions(SerialDescriptor serialDescriptor);

    int indexOf(SerialDescriptor serialDescriptor);

    UnknownFields getType();

    // The same reads under the kotlinx-serialization Decoder names, as AbstractValueDecoder.kt overrides them.
    boolean decodeNotNullMark();
    boolean decodeBoolean();
    byte decodeByte();
    char decodeChar();
    double decodeDouble();
    float decodeFloat();
    int decodeInt();
    long decodeLong();
    short decodeShort();
    String decodeString();
}

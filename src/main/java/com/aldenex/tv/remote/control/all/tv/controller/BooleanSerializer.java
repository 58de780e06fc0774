/*
 * Singleton serializer for Boolean values, described by one shared primitive descriptor named
 * kotlin.Boolean.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class BooleanSerializer implements FieldInfo {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Boolean", BooleanKind.INSTANCE);

    @Override
    public final Object deserialize(ValueReader reader) {
        // The decoded value is whatever reader.hasNext() returns, boxed.
        return Boolean.valueOf(reader.hasNext());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueWriter writer, Object obj) {
        // A non-Boolean argument fails the cast, and a null argument fails on unboxing.
        writer.writeBoolean(((Boolean) obj).booleanValue());
    }
}

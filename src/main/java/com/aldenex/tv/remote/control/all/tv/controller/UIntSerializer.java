/*
 * Serializes an unsigned-int wrapper as an inline value described as kotlin.UInt on top of the Int
 * serializer, reading and writing the raw 32-bit int.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class UIntSerializer implements ValueSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final InlineDescriptor descriptor;

    static {
        descriptor = AbstractValueDecoder.createDecoder(IntSerializer.INSTANCE, "kotlin.UInt");
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        return new UIntValue(valueReader.withOptions(descriptor).readInt());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter writer, Object obj) {
        // The stored bits are written as a signed int, so, for example, a UInt of 4294967295 goes
        // out as -1 and reads back to the same bits.
        int value = ((UIntValue) obj).value;
        writer.beginInline(descriptor).writeInt(value);
    }
}

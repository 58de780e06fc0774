package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The serializer of a nullable value (kotlinx-serialization's NullableSerializer, in the app's
 * copy): reads the not-null mark, then the value with the wrapped serializer, or null; writes a
 * present value with the wrapped serializer (the app's ValueWriter has no null mark to write).
 */
public final class NullableFieldInfo implements FieldInfo {
    public final FieldInfo serializer;
    public final SerialDescriptor descriptor;

    public NullableFieldInfo(FieldInfo serializer) {
        this.serializer = serializer;
        this.descriptor = new DescriptorWrapper(serializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Object deserialize(ValueReader reader) {
        return reader.decodeNotNullMark() ? reader.readObject(this.serializer) : null;
    }

    @Override
    public void serialize(ValueWriter writer, Object value) {
        if (value != null) {
            this.serializer.serialize(writer, value);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NullableFieldInfo && this.serializer.equals(((NullableFieldInfo) other).serializer);
    }

    @Override
    public int hashCode() {
        return this.serializer.hashCode();
    }
}

/*
 * Serializes byte arrays one element at a time, using the element descriptor built from
 * ByteElementSerializer and shared through INSTANCE. toBuilder wraps an existing array in a
 * ByteArrayAccumulator. encodeElement then reads one byte per index from the FieldAccessor and
 * appends it. serializeContent writes the first n bytes to a SerialEncoder.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ByteArraySerializer extends ArrayElementSerializer {
    public static final ByteArraySerializer INSTANCE;

    @Override
    public int getSerializedSize(final Object o) {
        final byte[] array = (byte[])o;
        Preconditions2.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public void encodeElement(final FieldAccessor fieldAccessor, final int n, final Object o, final boolean b) {
        final ByteArrayAccumulator accumulator = (ByteArrayAccumulator)o;
        Preconditions2.checkNotNullParameter(accumulator, "builder");
        final byte value = fieldAccessor.decodeByteElement(this.descriptor, n);
        // Capacity is ensured before the write at index size, and size then moves up by one, so
        // repeated calls append in order.
        ArrayBuilder.ensureDefaultCapacity(accumulator);
        accumulator.data[accumulator.size++] = value;
    }

    @Override
    public Object toBuilder(final Object o) {
        final byte[] array = (byte[])o;
        Preconditions2.checkNotNullParameter(array, "<this>");
        final ByteArrayAccumulator accumulator = new ByteArrayAccumulator();
        // The accumulator starts from the given array itself, with size equal to its length, so
        // decoded bytes are added after the existing ones.
        accumulator.data = array;
        accumulator.size = array.length;
        accumulator.ensureCapacity(10);
        return accumulator;
    }

    @Override
    public Object emptyValue() {
        return new byte[0];
    }

    @Override
    public void serializeContent(final SerialEncoder serialEncoder, final Object o, final int n) {
        final byte[] array = (byte[])o;
        Preconditions2.checkNotNullParameter(serialEncoder, "encoder");
        Preconditions2.checkNotNullParameter(array, "content");
        // Only the first n bytes are written; an n above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; ++i) {
            serialEncoder.encodeByteElement(this.descriptor, i, array[i]);
        }
    }

    static {
        INSTANCE = new ByteArraySerializer(ByteElementSerializer.INSTANCE);
    }

    public ByteArraySerializer(final FieldInfo fieldInfo) {
        super(fieldInfo);
    }
}

/*
 * Serializes Kotlin-style int arrays on top of PrimitiveArraySerializerBase. Decoding turns an
 * array into an IntArrayBuffer with toBuilder, then readElement appends one decoded int at a time.
 * Encoding writes the first size elements with writeTo. newEmptyArray supplies a zero-length
 * array. Every decode and encode call uses the inherited descriptor.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;

public final class IntArraySerializer extends PrimitiveArraySerializerBase {

    /**
     * Shared instance built around IntElementSerializer.INSTANCE, which is passed to the base
     * constructor.
     */
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntElementSerializer.INSTANCE);

    @Override // com.aldenex.tv.remote.control.all.tv.controller.PrimitiveArraySerializerBase
    public final int getSize(Object value) {
        int[] array = (int[]) value;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.PrimitiveArraySerializerBase
    public final void readElement(FieldAccessor fieldAccessor, int index, Object value, boolean checkIndex) {
        IntArrayBuffer builder = (IntArrayBuffer) value;
        Intrinsics.checkNotNullParameter(builder, "builder");
        int element = fieldAccessor.decodeIntElement(descriptor, index);
        // Capacity is handled before the write at index size, which must be in bounds. With size
        // 3, the element goes to values[3] and size becomes 4.
        ArrayBufferHelper.ensureCapacity(builder);
        int position = builder.size;
        builder.size = position + 1;
        builder.values[position] = element;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.PrimitiveArraySerializerBase
    public final Object toBuilder(Object value) {
        int[] array = (int[]) value;
        Intrinsics.checkNotNullParameter(array, "<this>");
        IntArrayBuffer intArrayBuffer = new IntArrayBuffer();
        // The buffer starts on the given array object, with size equal to its length, so elements
        // read later are appended after the existing ones.
        intArrayBuffer.values = array;
        intArrayBuffer.size = array.length;
        intArrayBuffer.ensureCapacity(10);
        return intArrayBuffer;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.PrimitiveArraySerializerBase
    public final Object newEmptyArray() {
        return new int[0];
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.PrimitiveArraySerializerBase
    public final void writeTo(SerialEncoder serialEncoder, Object value, int size) {
        int[] array = (int[]) value;
        Intrinsics.checkNotNullParameter(serialEncoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        // Only the first size elements are written, each with its own index. size must not exceed
        // the array length, or the indexing throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            serialEncoder.encodeIntElement(index, array[index], descriptor);
        }
    }

    public IntArraySerializer(FieldInfo fieldInfo) {
        super(fieldInfo);
    }
}

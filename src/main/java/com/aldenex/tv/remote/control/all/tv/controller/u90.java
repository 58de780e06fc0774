/*
 * Bridges short arrays wrapped in ShortArrayHolder to the element-wise reading and writing driven
 * through the fU base class. On reading, each decoded short is appended to a growing t90 builder,
 * and an existing holder can seed a builder that starts from its array. On writing, the first
 * count shorts are encoded in index order. The shared INSTANCE is built with
 * ShortArrayDescriptor.DESCRIPTOR as its FieldInfo.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;

public final class u90 extends fU {
    public static final u90 INSTANCE = new u90(ShortArrayDescriptor.DESCRIPTOR);

    @Override
    public final int sizeOf(Object array) {
        short[] shorts = ((ShortArrayHolder) array).values;
        Intrinsics.checkNotNullParameter(shorts, "$this$collectionSize");
        return shorts.length;
    }

    @Override
    public final void f(FieldAccessor fieldAccessor, int index, Object builder, boolean flag) {
        t90 shortArrayBuilder = (t90) builder;
        Intrinsics.checkNotNullParameter(shortArrayBuilder, "builder");
        // Only one short is decoded per call, at the given index, and it is appended rather than
        // stored at that index.
        short decoded = fieldAccessor.decodeElement(b, index).readShort();
        // Room is ensured before the write so that values[size] is in bounds; for example, with
        // size 3 the short lands at index 3 and size becomes 4.
        ArrayBuilderSupport.ensureRoom(shortArrayBuilder);
        short[] shorts = shortArrayBuilder.values;
        int position = shortArrayBuilder.size;
        shortArrayBuilder.size = position + 1;
        shorts[position] = decoded;
    }

    @Override
    public final Object g(Object array) {
        short[] shorts = ((ShortArrayHolder) array).values;
        Intrinsics.checkNotNullParameter(shorts, "$this$toBuilder");
        t90 shortArrayBuilder = new t90();
        // The builder takes the holder's array reference itself, with size equal to its full
        // length, so later appends continue after the existing elements.
        shortArrayBuilder.values = shorts;
        shortArrayBuilder.size = shorts.length;
        shortArrayBuilder.b(10);
        return shortArrayBuilder;
    }

    @Override
    public final Object emptyValue() {
        // A zero-length array, so sizeOf reports 0 for the empty value.
        return new ShortArrayHolder(new short[0]);
    }

    @Override
    public final void writeElements(SerialEncoder serialEncoder, Object array, int count) {
        short[] shorts = ((ShortArrayHolder) array).values;
        Intrinsics.checkNotNullParameter(serialEncoder, "encoder");
        // count comes from the caller; a count larger than the array length throws
        // ArrayIndexOutOfBoundsException partway through writing.
        for (int index = 0; index < count; index++) {
            serialEncoder.encodeElement(b, index).writeShort(shorts[index]);
        }
    }

    public u90(FieldInfo fieldInfo) {
        super(fieldInfo);
    }
}

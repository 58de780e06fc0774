/*
 * Serializes LongArrayData values as a collection of long elements, filling an n90 builder while
 * decoding. The shared instance c uses LongElementSerializer for the elements.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;

public final class o90 extends fU {
    public static final o90 c = new o90(LongElementSerializer.INSTANCE);

    @Override
    public final int d(Object obj) {
        long[] values = ((LongArrayData) obj).values;
        Intrinsics.checkNotNullParameter(values, "$this$collectionSize");
        return values.length;
    }

    @Override
    public final void f(FieldAccessor decoder, int i, Object obj, boolean z) {
        n90 builder = (n90) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        long value = decoder.decodeElement(b, i).decodeLong();
        ArrayUtils.checkBuilder(builder);
        builder.a[builder.b++] = value;
    }

    @Override
    public final Object g(Object obj) {
        // Seeds the builder with the existing array and its full length as the count, so decoding
        // appends after the current values.
        long[] values = ((LongArrayData) obj).values;
        Intrinsics.checkNotNullParameter(values, "$this$toBuilder");
        n90 builder = new n90();
        builder.a = values;
        builder.b = values.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        long[] values = new long[0];
        return new LongArrayData(values);
    }

    @Override
    public final void k(SerialEncoder serialEncoder, Object obj, int i) {
        long[] values = ((LongArrayData) obj).values;
        Intrinsics.checkNotNullParameter(serialEncoder, "encoder");
        for (int index = 0; index < i; index++) {
            serialEncoder.encodeElement(b, index).encodeLong(values[index]);
        }
    }

    public o90(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}

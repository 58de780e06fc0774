/*
 * Keeps a growable int array whose first size slots are in use, growing it on demand and copying
 * out exactly those slots.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Arrays;

public final class IntArrayBuffer extends PrimitiveBuffer {

    public int[] values;

    public int size;

    @Override
    public final Object toArray() {
        // Copies only the first size elements; for example, values of length 8 with size 3 yield a
        // length-3 array.
        int[] copyOf = Arrays.copyOf(values, size);
        Preconditions2.checkNotNullValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] iArr = this.values;
        // Grows to double the length, or to the request if larger: length 4 with a request of 5
        // gives 8, and with a request of 20 gives 20.
        if (iArr.length < i) {
            int length = iArr.length * 2;
            if (i >= length) {
                length = i;
            }
            int[] copyOf = Arrays.copyOf(iArr, length);
            Preconditions2.checkNotNullValue(copyOf, "copyOf(this, newSize)");
            this.values = copyOf;
        }
    }

    @Override
    public final int getSize() {
        return size;
    }
}

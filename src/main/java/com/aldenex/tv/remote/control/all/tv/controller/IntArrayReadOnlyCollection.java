/*
 * Read-only Collection view over an int array whose elements are matched as values boxed in
 * UnsignedIntBox. Size, isEmpty, contains and hashCode read the wrapped array directly, while
 * iteration and array conversion go to helper classes. Every mutator throws
 * UnsupportedOperationException. The constructor keeps the array reference rather than a copy, so
 * later writes to the array show through this view.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class IntArrayReadOnlyCollection implements Collection, ReadOnlyMarker {
    public final int[] storage;

    public IntArrayReadOnlyCollection(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection objs) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Only UnsignedIntBox elements can match; a plain Integer or null returns false even if
        // the number is stored.
        if (!(obj instanceof UnsignedIntBox)) {
            return false;
        } else {
            return ArrayHelper.contains(this.storage, ((UnsignedIntBox) obj).value);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        boolean result;
        // An empty argument is contained trivially, so the result is true without reading the
        // storage.
        if (elements.isEmpty()) {
            result = true;
        } else {
            result = false;
            Iterator iterator = ((Iterable) elements).iterator();
            boolean isContain = iterator.hasNext();

            // Stops at the first element that is not an UnsignedIntBox or is absent; e.g. storage
            // {1, 2} with boxes 1 and 3 returns false at the 3, while boxes 1 and 2 run the
            // iterator out and return true.
            do {
                if (!isContain) {
                    result = true;
                    break;
                }

                Object element = iterator.next();
                if (element instanceof UnsignedIntBox) {
                    if (ArrayHelper.contains(this.storage, ((UnsignedIntBox) element).value)) {
                        isContain = iterator.hasNext();
                        continue;
                    }
                }

                result = false;
                break;
            } while (true);
        }

        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IntArrayReadOnlyCollection && Intrinsics.areEqual(this.storage, ((IntArrayReadOnlyCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        // Hash follows the array contents, not its identity.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayIterator(this.storage, 4);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection objs) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection objs) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // Counts array slots; an empty array gives 0, and isEmpty is then true.
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return JsonNode2.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objs) {
        Intrinsics.checkNotNullParameter(objs, "array");
        return JsonNode2.toTypedArray(this, objs);
    }

    @Override
    public final String toString() {
        // Prints e.g. UIntArray(storage=[1, 2]).
        return "UIntArray(storage=" + Arrays.toString(storage) + ")";
    }
}

/*
 * A read-only list view over an array of enum constants that finds elements by ordinal rather than
 * by scanning.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractListBase implements ObservableList, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] values) {
        super();
        Intrinsics.i(values, "entries");
        entries = values;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.i(element, "element");
        // Looks up the slot at the element's ordinal, and getOrNull yields null past the end. A
        // constant whose ordinal is out of range, or whose slot holds a different constant, is
        // therefore rejected.
        return ((Enum) ArrayUtils.getOrNull(entries, element.ordinal())) == element;
    }

    @Override
    public final Object get(int index) {
        IndexChecks checks = AbstractListBase.Companion;
        Enum[] values = entries;
        int length = values.length;
        checks.getClass();
        // An index outside 0 to size minus 1 is rejected by checkElementIndex before the array is
        // read.
        IndexChecks.checkElementIndex(index, length);
        return values[index];
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.i(element, "element");
        int ordinal = element.ordinal();
        // The ordinal counts as the index only when that slot holds this exact constant; otherwise
        // the result is -1.
        if (((Enum) ArrayUtils.getOrNull(entries, ordinal)) != element) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.i(element, "element");
        // Reuses indexOf, which can only return the element's ordinal or -1, so the first and last
        // index always agree.
        return indexOf(element);
    }
}

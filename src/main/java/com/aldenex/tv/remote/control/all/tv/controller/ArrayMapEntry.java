/*
 * Live entry view over one slot of an ArrayBackedMap, reading the key and value straight from the
 * map's parallel arrays at a fixed index. Equality and hash follow the Map.Entry contract. Writes
 * go through setValue, which checks that the map allows changes and creates the value array on the
 * first write.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Map;

public final class ArrayMapEntry implements Map.Entry, MutableEntryMarker {

    public final ArrayBackedMap map;
    public final int index;

    public ArrayMapEntry(ArrayBackedMap map, int index) {
        Intrinsics.i(map, "map");
        this.map = map;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Intrinsics.b(entry.getKey(), getKey()) && Intrinsics.b(entry.getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        // Reads whatever key the map holds at this index now, so the entry reflects later changes
        // to that slot.
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        Object[] values = this.map.values;
        Intrinsics.f(values);
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        // Null key or value counts as 0, so a key hashing to 5 with a value hashing to 3 gives 5
        // XOR 3 = 6.
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        ArrayBackedMap map = this.map;
        // Checked before any write, so the value array is never created or changed on a map that
        // forbids it.
        map.ensureMutable();
        Object[] values = map.values;
        // Value storage is created lazily with the key array's capacity
        if (values == null) {
            int length = map.keys.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            values = new Object[length];
            map.values = values;
        }
        int i = this.index;
        // Returns the previous value, which is null if the slot was never set, as
        // Map.Entry.setValue requires.
        Object oldValue = values[i];
        values[i] = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}

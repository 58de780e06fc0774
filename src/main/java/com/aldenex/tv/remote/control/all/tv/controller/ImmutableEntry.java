/*
 * Provides a read-only key/value pair for Kotlin-style map views. Equality and hashing are based
 * on both parts, with nulls allowed on either side.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ImmutableEntry implements Map.Entry, kotlin.jvm.internal.markers.KMappedMarker {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another ImmutableEntry whose key and value both match under Intrinsics.areEqual.
        ImmutableEntry entry = other instanceof ImmutableEntry ? (ImmutableEntry) other : null;
        if (entry == null) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, entry.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, entry.value);
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * keyHash + valueHash, with null parts counting as 0; for example, key
        // Integer 2 and value Integer 5 give 31 * 2 + 5 = 67.
        Object currentKey = this.key;
        int valueHash = 0;
        int keyHash = (currentKey == null ? 0 : currentKey.hashCode()) * 31;
        Object currentValue = this.value;
        if (currentValue != null) {
            valueHash = currentValue.hashCode();
        }
        return keyHash + valueHash;
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object newValue) {
        // Always throws, because both fields are final and the entry is read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public String toString() {
        // For example, key "a" and value 1 render as MapEntry(key=a, value=1).
        return "MapEntry(key=" + this.key + ", value=" + this.value + ')';
    }
}

/*
 * Map entry view over an entry whose value is a protobuf LazyField. getValue resolves the field to
 * its message, setValue accepts only MessageLite values, and getField hands out the LazyField
 * itself.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.protobuf.LazyField;
import com.google.protobuf.MessageLite;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
    private Map.Entry<Object, LazyField> entry;

    private LazyFieldEntry(Map.Entry<Object, LazyField> entry2) {
        this.entry = entry2;
    }

    @Override
    public Object getKey() {
        return this.entry.getKey();
    }

    public LazyField getField() {
        return (LazyField) this.entry.getValue();
    }

    @Override
    public Object getValue() {
        LazyField lazyField = (LazyField) this.entry.getValue();
        // A null field yields null instead of failing.
        if (lazyField == null) {
            return null;
        }
        return lazyField.getValue();
    }

    @Override
    public Object setValue(Object obj) {
        if (obj instanceof MessageLite) {
            return ((LazyField) this.entry.getValue()).setValue((MessageLite) obj);
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }

    /**
     * The marker argument is ignored; it only gives a public route to the private constructor.
     */
    public LazyFieldEntry(Map.Entry entry, AccessMarker marker) {
        this(entry);
    }
}

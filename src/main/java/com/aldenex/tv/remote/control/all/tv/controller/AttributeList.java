package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Arrays;

/** The attributes of a parsed XML element, in document order. */
public final class AttributeList {
    public AttributeEntry[] entries = new AttributeEntry[0];

    public void add(String key, String value) {
        AttributeEntry[] grown = Arrays.copyOf(this.entries, this.entries.length + 1);
        grown[this.entries.length] = new AttributeEntry(key, value);
        this.entries = grown;
    }

    /** The index of the attribute with this name, or -1. */
    public int indexOf(String key, KeyMode mode) {
        for (int i = 0; i < this.entries.length; i++) {
            String name = this.entries[i].key;
            if (mode == KeyMode.IGNORE_CASE ? name.equalsIgnoreCase(key) : name.equals(key)) {
                return i;
            }
        }
        return -1;
    }
}

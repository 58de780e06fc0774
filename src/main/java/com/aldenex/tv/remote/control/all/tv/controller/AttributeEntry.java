package com.aldenex.tv.remote.control.all.tv.controller;

/** One attribute of a parsed XML element. */
public final class AttributeEntry {
    public final String key;
    public final String value;

    public AttributeEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

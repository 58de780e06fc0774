package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/**
 * A read-only list view over a list or an array (kotlinx-serialization's JsonArray content and
 * kotlin's array-as-collection wrapper, which R8 merged under one name).
 */
public final class ArrayValue extends AbstractList {
    public final List content;

    public ArrayValue(List content) {
        this.content = content;
    }

    public ArrayValue(Object[] values) {
        this.content = Arrays.asList(values);
    }

    @Override
    public Object get(int index) {
        return content.get(index);
    }

    @Override
    public int size() {
        return content.size();
    }
}

/*
 * Lower-cases both names under Locale.ROOT, then compares them as plain strings, so the order
 * stays the same under any device language.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders BrandBeans (kind 0, the brand search results) by name, ignoring case.
 */
public final class BrandComparator implements Comparator<Object> {
    public final int kind;

    public BrandComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments must be BrandBeans with non-null names.
        String a = ((BrandBean) first).name.toLowerCase(Locale.ROOT);
        String b = ((BrandBean) second).name.toLowerCase(Locale.ROOT);
        return a.compareTo(b);
    }
}

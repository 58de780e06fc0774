package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * An entry ordered by its category's name and then by its label (SortComparator kind 0).
 */
public final class SortableEntry {
    public Category category;
    public String label;

    /** The named group an entry belongs to. */
    public static final class Category {
        public String name;
    }
}

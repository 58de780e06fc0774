/*
 * Value type for null: every instance hashes to -1, matches only NullValue messages, and prints as
 * NULL.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class NullValue extends Value {
    @Override
    public final int hashCode() {
        return -1;
    }

    @Override
    public final boolean matchesType(AbstractMessage abstractMessage) {
        return abstractMessage instanceof NullValue;
    }

    @Override
    public final String toString() {
        return "NULL";
    }
}

/*
 * Immutable wrapper around one value, with equality and hashing taken from that value; a null
 * value is equal to another null and hashes to 0.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;

public final class ResultBox {
    public static final ResultBoxCompanion Companion = new ResultBoxCompanion();
    public final Object value;

    public ResultBox(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ResultBox) && Intrinsics.areEqual(this.value, ((ResultBox) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A ClosedResult prints its own text; any other value, null included, prints as
        // Value(...), for example Value(42).
        if (obj instanceof ClosedResult) {
            return ((ClosedResult) obj).toString();
        }
        return "Value(" + obj + ')';
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.Serializable;

/**
 * Serializable holder of three objects in order, with equality, hashing and a string form in
 * parentheses, all over the three fields.
 */
public final class TripleValue implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleValue(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleValue)) {
            return false;
        }
        TripleValue tripleValue = (TripleValue) obj;
        Object obj2 = tripleValue.first;
        // Fields are compared with Intrinsics.b in order, first, second then third, and the method
        // returns false at the first mismatch.
        if (!Intrinsics.b(this.first, obj2)) {
            return false;
        }
        if (!Intrinsics.b(this.second, tripleValue.second)) {
            return false;
        }
        return Intrinsics.b(this.third, tripleValue.third);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // Uses the 31-multiplier scheme with null counted as 0. For field hashes 1, 2 and 3 the
        // result is (1*31+2)*31+3 = 1026; with a null first field it is (0*31+2)*31+3 = 65.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int hashCode2 = (hashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        if (obj3 != null) {
            i = obj3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // Null fields print as null, for example (a, null, 3).
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}

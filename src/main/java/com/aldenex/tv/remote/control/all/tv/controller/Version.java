/*
 * Fixed version 1.9.0 packed into one int, so versions compare, test equal and hash by that int.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.ranges.IntRange;

public final class Version implements Comparable {

    public static final Version CURRENT = new Version();
    public final int value;

    public Version() {
        IntRange range = new IntRange(0, 255);
        // Each component must fit in 0..255, that is, in one byte of the packed value.
        if (new IntRange(0, 255).contains(1) && range.contains(9) && range.contains(0)) {
            // Packed as major << 16 | minor << 8 | patch.
            this.value = 67840;
            // The packed value is 1 << 16 = 65536 plus 9 << 8 = 2304, giving 67840.
            return;
        }
        throw new IllegalArgumentException(("Version components are out of range: 1.9.0").toString());
    }

    @Override
    public final int compareTo(Object obj) {
        Version other = (Version) obj;
        NullChecks.checkParameterNotNull(other, "other");
        // Packed values stay below 2^24, so this subtraction cannot overflow and its sign gives
        // the order.
        return this.value - other.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version version = obj instanceof Version ? (Version) obj : null;
        if (version == null) {
            return false;
        }
        return this.value == version.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "1.9.0";
    }
}

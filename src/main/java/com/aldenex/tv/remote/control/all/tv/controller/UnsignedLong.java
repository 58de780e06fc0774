/*
 * Wraps a long read as an unsigned 64-bit number, giving unsigned ordering and unsigned decimal
 * text, while equality and hashing use the raw bits.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class UnsignedLong implements Comparable
{
    public final long value;
    
    public UnsignedLong(final long value) {
        this.value = value;
    }
    
    @Override
    public final int compareTo(final Object o) {
        // flipping the sign bit makes signed comparison order the values as unsigned
        final long left = this.value ^ Long.MIN_VALUE;
        // Comparing with anything other than an UnsignedLong throws ClassCastException.
        final long right = ((UnsignedLong)o).value ^ Long.MIN_VALUE;
        // E.g. 1 against -1: 1 maps to Long.MIN_VALUE+1 and -1 maps to Long.MAX_VALUE, so 1 sorts
        // before 2^64-1.
        return left < right ? -1 : (left == right ? 0 : 1);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof UnsignedLong && this.value == ((UnsignedLong)o).value;
    }
    
    @Override
    public final int hashCode() {
        final long value = this.value;
        // Folds the high 32 bits into the low ones, the same mixing Long.hashCode uses.
        return (int)(value ^ value >>> 32);
    }
    
    @Override
    public final String toString() {
        final long value = this.value;
        if (value >= 0L) {
            AppUtils.checkRadix(10);
            return Long.toString(value, 10);
        }
        // unsigned division by 10: halve, divide, double, then correct the remainder
        long quotient = (value >>> 1) / 10L << 1;
        // For -1 (2^64-1) the quotient is 1844674407370955160 and the remainder 15. The correction
        // turns these into 1844674407370955161 and 5, which prints as 18446744073709551615.
        long remainder = value - quotient * 10L;
        if (remainder >= 10L) {
            remainder -= 10L;
            quotient += 1L;
        }
        AppUtils.checkRadix(10);
        final String string = Long.toString(quotient, 10);
        AppUtils.checkRadix(10);
        final String string2 = Long.toString(remainder, 10);
        return string.concat(string2);
    }
}

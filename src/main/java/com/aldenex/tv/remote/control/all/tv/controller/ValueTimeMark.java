/*
 * A time mark that stores a raw monotonic-clock reading and computes elapsed time and ordering
 * with saturating arithmetic, so infinite marks do not overflow. Equality and hash use only the
 * reading.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.time.DurationUnit;

public final class ValueTimeMark implements TimeMarker, Comparable
{
    public final long reading;

    public ValueTimeMark(final long reading) {
        this.reading = reading;
    }

    /**
     * The test matches exactly two readings: Long.MAX_VALUE (MAX minus 1, OR 1, gives MAX) and
     * Long.MIN_VALUE (MIN minus 1 wraps to MAX). A reading of 0 gives -1, so it is finite.
     */
    public static long elapsedNow(final long reading) {
        final long now = MonotonicClock.read();
        final DurationUnit unit = DurationUnit.NANOSECONDS;
        KtChecks.checkNotNull(unit, "unit");
        // Readings of Long.MAX_VALUE or Long.MIN_VALUE stand for infinite marks
        return (1L | reading - 1L) == Long.MAX_VALUE ? DurationOps.negate(SaturatingMath.infiniteOf(reading)) : SaturatingMath.saturatingDiff(now, reading, unit);
    }

    @Override
    public final int compareTo(final Object o) {
        final ValueTimeMark other = (ValueTimeMark)o;
        KtChecks.checkNotNull(other, "other");
        final int state = MonotonicClock.state;
        final DurationUnit unit = DurationUnit.NANOSECONDS;
        KtChecks.checkNotNull(unit, "unit");
        final long otherReading = other.reading;
        final long ownReading = this.reading;
        long difference;
        // If the other mark is infinite, equal readings compare as 0, and otherwise the difference
        // is the negated infinity of the other. For example, against MAX_VALUE a finite mark comes
        // out smaller.
        if ((otherReading - 1L | 1L) == Long.MAX_VALUE) {
            if (ownReading == otherReading) {
                final int zero = DurationOps.zero;
                difference = 0L;
            }
            else {
                difference = DurationOps.negate(SaturatingMath.infiniteOf(otherReading));
            }
        }
        else {
            // An infinite mark here gives an infinity with its own sign; two finite marks give
            // their saturating nanosecond difference.
            difference = (1L | ownReading - 1L) == Long.MAX_VALUE ? SaturatingMath.infiniteOf(ownReading) : SaturatingMath.saturatingDiff(ownReading, otherReading, unit);
        }
        // Only the sign of the difference matters to the result.
        return DurationOps.compare(difference, 0L);
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = false;
        if (o instanceof ValueTimeMark && this.reading == ((ValueTimeMark)o).reading) {
            b = true;
        }
        return b;
    }

    @Override
    public int hashCode() {
        final long reading = this.reading;
        // Folds the high 32 bits into the low ones, the same way Long.hashCode does.
        return (int)(reading ^ reading >>> 32);
    }

    @Override
    public String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Implementations decide the unit and origin of the returned value.
 */
public interface TimeSource {
    /** The wall clock, in milliseconds since the epoch. */
    TimeSource DEFAULT = System::currentTimeMillis;

    long timestamp();

    /** The current reading of this source. */
    default Reading current() {
        return new Reading(timestamp());
    }

    /** One reading of a time source. */
    final class Reading {
        public final long millis;

        public Reading(long millis) {
            this.millis = millis;
        }
    }
}

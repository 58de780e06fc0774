/*
 * A ClockBase subclass holding a kind and an AdPlacement source that starts as null. getTime
 * throws NullPointerException for every kind.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class TimestampSource extends ClockBase {
    public final int kind;

    public AdPlacement source = null;

    public TimestampSource(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final long getTime() {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}

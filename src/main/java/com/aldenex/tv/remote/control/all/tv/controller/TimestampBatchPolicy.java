/*
 * Holds at most one pending timestamp: a accepts an op only when none is pending, lowering its i
 * to at most h and storing h; b clears it and returns u of that value.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class TimestampBatchPolicy extends N {
    public long pendingTimestamp = -1;
    public Gb pendingSource;

    @Override
    public final boolean a(M op) {
        O20 rx = (O20) op;
        if (pendingTimestamp >= 0) {
            return false;
        } else {
            rx.i = Math.min(rx.i, rx.h);
            pendingTimestamp = rx.h;
            return true;
        }
    }

    @Override
    public final zh[] b(M op) {
        O20 rx = (O20) op;
        long timestamp = pendingTimestamp;
        pendingTimestamp = -1;
        pendingSource = null;
        return rx.u(timestamp);
    }
}

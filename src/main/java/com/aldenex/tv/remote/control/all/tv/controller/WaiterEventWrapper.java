/*
 * Immutable holder for one event callback, printed as WaiterEB(...) around the event's own string
 * form.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class WaiterEventWrapper {
    public final ResultCallback5 event;

    public WaiterEventWrapper(ResultCallback5 resultCallback5) {
        this.event = resultCallback5;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.event + ")";
    }
}

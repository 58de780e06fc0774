package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A call result that only records its kind.
 */
public final class BasicCallResult implements CallResult {
    public final int kind;

    public BasicCallResult(int kind) {
        this.kind = kind;
    }
}

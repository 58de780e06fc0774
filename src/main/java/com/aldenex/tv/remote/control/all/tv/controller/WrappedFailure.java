/*
 * A checked exception that only wraps another Throwable as its cause.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class WrappedFailure extends Exception {
    public WrappedFailure(Throwable th) {
        super(th);
    }
}

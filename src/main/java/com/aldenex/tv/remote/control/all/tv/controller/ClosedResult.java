/*
 * Failure value holding an optional Throwable cause. Equality compares causes through
 * Preconditions2.areEqual, the hash is the cause's hash or 0 when null, and toString renders
 * Closed(cause).
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ClosedResult extends FailureState {
    public final Throwable cause;

    public ClosedResult(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClosedResult) && Preconditions2.areEqual(this.cause, ((ClosedResult) obj).cause);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}

/*
 * Wraps a Throwable as a serializable failure value. Equality compares the wrapped exceptions
 * through areEqual, and hashCode uses the exception's own hash.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(final Throwable exception) {
        // Rejecting null here lets hashCode call exception.hashCode() without a check.
        Preconditions2.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof Failure && Preconditions2.areEqual(this.exception, (Object)((Failure)o).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}

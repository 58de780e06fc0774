/*
 * Defines a final exception type that passes a message, a cause or both, together with an integer,
 * to the matching ExceptionBase constructor.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class CodedException extends ExceptionBase {

    public CodedException(String message, int i) {
        super(message, i);
    }

    public CodedException(String message, Throwable cause, int i) {
        super(message, cause, i);
    }

    public CodedException(Throwable cause, int i) {
        super(cause, i);
    }

}

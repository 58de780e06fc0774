package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Unchecked exception carrying an int code that tells which library error it stands for
 * (R8 merged several gson exceptions, e.g. JsonIOException / JsonParseException, into one type).
 */
public class ExceptionBase extends RuntimeException {
    public final int code;

    public ExceptionBase(String message, int code) {
        super(message);
        this.code = code;
    }

    public ExceptionBase(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    public ExceptionBase(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}

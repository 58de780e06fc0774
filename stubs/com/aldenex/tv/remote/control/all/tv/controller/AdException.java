package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class AdException extends Exception {
    public final ErrorCode2 code;

    public AdException() {
        this.code = null;
    }

    public AdException(ErrorCode2 code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}

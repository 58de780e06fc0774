/*
 * Checked exception carrying an ErrorCode. The IOException-wrapping constructor always sets
 * INTERNAL_ERROR, while the other takes the code from the caller.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class ErrorCodeException extends Exception {
    public final ErrorCode errorCode;

    public final ErrorCode getErrorCode() {
        return this.errorCode;
    }

    public ErrorCodeException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String message, IOException cause) {
        super(message, cause);
        this.errorCode = ErrorCode.INTERNAL_ERROR;
    }
}

/*
 * Ad error built with ErrorCode2.SDK_NOT_INITIALIZED, the message and a null third argument; the
 * message must be non-null.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class SdkNotInitializedException extends AdException {
    public SdkNotInitializedException(String message) {
        super(ErrorCode2.SDK_NOT_INITIALIZED, message, null);
        ArgChecks.checkNotNullParameter(message, "message");
    }
}

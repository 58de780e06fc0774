/*
 * An IllegalStateException subtype carrying a message and, optionally, a cause.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class SdkStateException extends IllegalStateException {
    public SdkStateException(String str) {
        super(str);
    }

    public SdkStateException(String str, Throwable th) {
        super(str, th);
    }
}

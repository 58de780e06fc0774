/*
 * Unchecked exception that carries a message together with an underlying cause.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class WrappedException extends RuntimeException {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}

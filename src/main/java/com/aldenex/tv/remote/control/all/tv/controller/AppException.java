/*
 * Checked exception carrying a message, optionally with the Throwable that caused it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public class AppException extends Exception {
    public AppException(String str, Throwable th) {
        super(str, th);
    }

    public AppException(String str) {
        super(str);
    }
}

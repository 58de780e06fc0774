/*
 * Checked exception that carries only a message.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}

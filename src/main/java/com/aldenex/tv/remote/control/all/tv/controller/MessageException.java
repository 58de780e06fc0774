/*
 * AppException subtype created from a message, optionally with an int kind; both constructors hand
 * only the message to the superclass.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class MessageException extends AppException {
    public MessageException(String message, int kind) {
        super(message);
    }

    public MessageException(String message) {
        super(message);
    }
}

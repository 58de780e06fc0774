/*
 * An IOException that carries only a message and no cause.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class ApiIoException extends IOException {
    public ApiIoException(String message) {
        super(message);
    }
}

/*
 * IOException that carries only a message string, passed to its superclass.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class SerializationIOException extends IOException {
    public SerializationIOException(String str) {
        super(str);
    }
}

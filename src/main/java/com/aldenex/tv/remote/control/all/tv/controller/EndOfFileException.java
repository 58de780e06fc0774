package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

/**
 * The image header reader ran out of bytes.
 */
public final class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("No more bytes");
    }
}

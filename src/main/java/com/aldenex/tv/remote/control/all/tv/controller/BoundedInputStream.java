package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.InputStream;

/**
 * The content of one BER element, read from the enclosing stream in.
 */
public abstract class BoundedInputStream extends InputStream {
    protected final InputStream in;

    protected BoundedInputStream(InputStream in) {
        this.in = in;
    }
}

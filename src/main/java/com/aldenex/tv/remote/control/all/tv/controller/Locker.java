package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

/**
 * The fallback encoder of the data-transport encoder registry: a type without its own encoder
 * cannot be written.
 */
public final class Locker implements ValueEncoder {
    public final int kind;

    public Locker(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}

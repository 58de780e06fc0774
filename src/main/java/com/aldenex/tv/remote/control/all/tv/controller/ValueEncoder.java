package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

/**
 * Writes one object of a known type to an encoder context (the data-transport encoders).
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}

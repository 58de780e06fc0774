/*
 * Writes object, long and int values using an ExtensionRegistry config, returning a ValueWriter so
 * that calls can chain.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeObject(ExtensionRegistry config, Object value) throws IOException;
    ValueWriter writeLong(ExtensionRegistry config, long value) throws IOException;
    ValueWriter writeInt(ExtensionRegistry config, int value) throws IOException;
}

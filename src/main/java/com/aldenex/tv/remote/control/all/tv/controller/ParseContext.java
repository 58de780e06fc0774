/*
 * Holds three mutable public result slots next to a fixed protobuf extension registry. The
 * no-argument constructor uses the library's empty registry.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;

public final class ParseContext {

    public int parsedInt;
    public long parsedLong;
    public Object parsedObject;
    public final ExtensionRegistryLite extensionRegistry;

    public ParseContext() {
        extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
    }

    public ParseContext(ExtensionRegistryLite extensionRegistry) {
        // A null registry is rejected here with a NullPointerException.
        Objects.requireNonNull(extensionRegistry);
        this.extensionRegistry = extensionRegistry;
    }
}

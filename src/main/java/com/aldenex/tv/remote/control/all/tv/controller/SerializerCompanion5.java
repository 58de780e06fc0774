/*
 * Companion accessor that returns the shared GeneratedSerializer5 instance as the serializer. The
 * marker constructor only delegates to the private one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerCompanion5 {
    public SerializerCompanion5(DefaultConstructorMarker constructorMarker) {
        this();
    }

    private SerializerCompanion5() {
    }

    public final FieldInfo serializer() {
        return GeneratedSerializer5.INSTANCE;
    }
}

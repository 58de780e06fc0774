/*
 * Companion-style holder whose serializer method returns the shared SerializerObject instance; the
 * marker constructor only delegates to the private no-argument one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerCompanion2 {

    public SerializerCompanion2(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final FieldInfo serializer() {
        return SerializerObject.INSTANCE;
    }

    private SerializerCompanion2() {
    }
}

/*
 * Companion holder whose serializer() returns the shared ModelSerializer.INSTANCE. The public
 * constructor only forwards a DefaultConstructorMarker to the private one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerCompanion6 {
    private SerializerCompanion6() {
    }

    public SerializerCompanion6(DefaultConstructorMarker marker) {
        this();
    }

    public final FieldInfo serializer() {
        return ModelSerializer.INSTANCE;
    }
}

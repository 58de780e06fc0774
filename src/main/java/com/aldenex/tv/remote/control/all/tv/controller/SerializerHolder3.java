/*
 * Gives access to the shared ModelSerializer instance, returned as a FieldInfo from serializer().
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerHolder3 {
    private SerializerHolder3() {
    }

    public SerializerHolder3(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final FieldInfo serializer() {
        return ModelSerializer.INSTANCE;
    }
}

/*
 * Companion that returns ItemSerializer.INSTANCE; its public constructor takes a marker only to
 * reach the private one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerCompanion3 {
    public final FieldInfo serializer() {
        return ItemSerializer.INSTANCE;
    }

    private SerializerCompanion3() {
    }

    public SerializerCompanion3(DefaultConstructorMarker constructorMarker) {
        this();
    }
}

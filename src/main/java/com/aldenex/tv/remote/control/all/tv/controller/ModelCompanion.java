/*
 * Companion holder whose serializer() always returns the shared ModelSerializer instance; the
 * marker constructor just calls the private one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ModelCompanion {
    private ModelCompanion() {
    }

    public ModelCompanion(DefaultConstructorMarker marker) {
        this();
    }

    public final FieldInfo serializer() {
        return ModelSerializer.INSTANCE;
    }
}

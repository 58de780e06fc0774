package com.aldenex.tv.remote.control.all.tv.controller;

public final class ModelCompanion {
    private ModelCompanion() {
    }

    public ModelCompanion(Defaults marker) {
        this();
    }

    public final FieldInfo serializer() {
        return ModelSerializer.INSTANCE;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.reflect.KClass;

/**
 * R8-merged holder; in the serialization copy it is the serializers module, which has no
 * contextual serializers registered (the app registers none). Kind 1 is the Roku screen's
 * cast-result callback (ConnectPresenter.taskRunner, a MediaCallback2): nothing more to do there.
 */
public class UnknownFields implements MediaCallback2 {
    public final int kind;

    public UnknownFields(int kind) {
        this.kind = kind;
    }

    /** The contextual serializer for the class, or null: none are registered. */
    public FieldInfo findContextual(KClass cls, FieldInfo[] typeArgumentsSerializers) {
        return null;
    }
}

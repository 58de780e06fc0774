/*
 * Always returns TX.INSTANCE as its serializer; the kk constructor argument is ignored.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ProtobufSerializer {
    public ProtobufSerializer(kk marker) {
        this();
    }

    public final wC serializer() {
        return TX.INSTANCE;
    }

    private ProtobufSerializer() {}
}

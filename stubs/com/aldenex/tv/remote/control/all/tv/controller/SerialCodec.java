package com.aldenex.tv.remote.control.all.tv.controller;

/*
 * Stand-in for a kotlinx-serialization internal that R8 merged into the app package: a codec made
 * of a registry, a serializer and a mode, as CommonUtils.createSerialCodec builds it. Nothing in the
 * app calls createSerialCodec; the parts are only kept.
 */
public class SerialCodec {
    public final CodecRegistry registry;
    public final FieldInfo serializer;
    public final int mode;

    public SerialCodec(CodecRegistry registry, FieldInfo serializer, int mode) {
        this.registry = registry;
        this.serializer = serializer;
        this.mode = mode;
    }
}

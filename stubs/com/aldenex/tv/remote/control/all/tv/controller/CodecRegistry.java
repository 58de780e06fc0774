package com.aldenex.tv.remote.control.all.tv.controller;

/*
 * Stand-in for a kotlinx-serialization internal that R8 merged into the app package: the shared
 * (empty) registry a SerialCodec is made with. See SerialCodec.
 */
public class CodecRegistry {
    public static final CodecRegistry instance = new CodecRegistry();
}

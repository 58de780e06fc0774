package com.aldenex.tv.remote.control.all.tv.controller;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string decoder behind StringCodec. The strings stay hidden: decode hands its input bytes
 * back as text, unchanged (empty in, empty out).
 */
public final class WebViewResolver {
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}

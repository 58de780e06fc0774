package com.aldenex.tv.remote.control.all.tv.controller;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset the app's text round trips use.
 */
public final class CharsetConstants {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset charset = DEFAULT;

    private CharsetConstants() {
    }
}

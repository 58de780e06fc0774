/*
 * Keeps one shared WebViewResolver instance and forwards decode calls with the given data and key
 * to WebViewResolver.decode.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.WebViewResolver;

public final class StringCodec {
    public static final WebViewResolver resolver = new WebViewResolver();

    public static String decode(byte[] data, byte[] key) {
        resolver.getClass();
        return WebViewResolver.decode(data, key);
    }
}

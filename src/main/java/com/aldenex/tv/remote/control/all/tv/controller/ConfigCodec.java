package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Decoder of the stored "config_json" preference. The stored text is a hidden string: decode hands
 * its input back unchanged (no key is applied).
 */
public class ConfigCodec {
    public static String key = "";

    public static String decode(String data, String key) {
        return data == null ? "" : data;
    }
}

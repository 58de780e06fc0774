package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashMap;

/* Replacement for R8-renamed kotlin stdlib helpers (hashMapOf(pairs), string concatenation) used by the merged classes. */
public class KotlinHelpers {
    public static HashMap hashMapOf(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}

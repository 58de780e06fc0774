package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.ArrayMap;

/** Builds the connection parameters kept for a found Samsung TV: its IP under "ip". */
public class KeyMapFactory {
    public static ArrayMap buildKeyMap(String ip) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("ip", ip);
        return map;
    }
}

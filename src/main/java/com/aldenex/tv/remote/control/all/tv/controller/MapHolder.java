/*
 * Holds a single HashMap made in the constructor; version 1 takes its own branch, but every
 * version leaves the field holding a new empty map.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashMap;

/**
 * 保存映射
 */
public final class MapHolder {
    public final HashMap map;

    public MapHolder(int version) {
        switch (version) {
            case 1:
                map = new HashMap();
                new HashMap();
                return;

            default:
                map = new HashMap();
                return;
        }
    }
}

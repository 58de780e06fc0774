/*
 * Two bitmap format preferences, with DEFAULT naming the ARGB_8888 one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public enum BitmapFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final BitmapFormat DEFAULT = PREFER_ARGB_8888;
}

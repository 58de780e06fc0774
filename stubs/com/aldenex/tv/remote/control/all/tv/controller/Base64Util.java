package com.aldenex.tv.remote.control.all.tv.controller;

/* Replacement for an R8-renamed Base64 helper of a bundled library: standard Base64 (with padding, no line breaks) of the bytes. */
public class Base64Util {
    public static byte[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }
}

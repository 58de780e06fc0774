package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.Base64;

import com.tananaev.adblib.AdbBase64;

/**
 * Base64 encoder adblib uses to write the ADB public key (no line breaks, as adbd expects).
 */
public final class AdbKeyStorage implements AdbBase64 {
    public static final AdbKeyStorage instance = new AdbKeyStorage();

    @Override
    public String encodeToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}

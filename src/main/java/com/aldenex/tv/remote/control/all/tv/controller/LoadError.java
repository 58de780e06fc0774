package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The error an ad load reports to the app's callbacks; the managers use code 8 for every SDK
 * failure.
 */
public final class LoadError {
    public final int code;

    public LoadError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

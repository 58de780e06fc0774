/*
 * Maps the billing logger's six methods onto android.util.Log under a fixed tag: d and debug write
 * at debug level, info and log at info level, w at warn and e at error.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.Log;

/** Billing log that writes to logcat under one tag. */
public final class DefaultLogger implements Logger2 {
    public final String tag;

    public DefaultLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void d(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(tag, String.valueOf(message));
    }

    @Override
    public void debug(String message) {
        Log.d(tag, String.valueOf(message));
    }

    @Override
    public void info(String message) {
        Log.i(tag, String.valueOf(message));
    }

    @Override
    public void log(String message) {
        Log.i(tag, String.valueOf(message));
    }

    @Override
    public void w(String message) {
        Log.w(tag, String.valueOf(message));
    }

    @Override
    public void e(String message) {
        Log.e(tag, String.valueOf(message));
    }
}

/*
 * Static helper returning a new android.webkit.TracingConfig.Builder on each call.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.webkit.TracingConfig;

public abstract class TracingConfigs {
    public static TracingConfig.Builder newBuilder() {
        return new TracingConfig.Builder();
    }
}

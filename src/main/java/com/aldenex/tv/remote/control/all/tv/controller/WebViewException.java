/*
 * Ad exception for WebView failures, tagged WEBVIEW_ERROR. Its message is the given text formatted
 * after a "WebViewError: " prefix.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebViewException extends AdException {
    public WebViewException() {
        this(null, 1, null);
    }

    public WebViewException(String str, int i, DefaultConstructorMarker k) {
        // Kotlin default-argument bridge: when bit 0 of the mask is set, str was omitted and null
        // is used.
        this((i & 1) != 0 ? null : str);
    }

    public WebViewException(String str) {
        super(ErrorCode2.WEBVIEW_ERROR, ErrorReporter.format("WebViewError: ", str), null);
    }
}

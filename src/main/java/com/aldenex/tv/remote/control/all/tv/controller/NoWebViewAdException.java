/*
 * Ad exception with the WebView error code, a fixed message for ad playback without a WebView, and
 * no cause.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class NoWebViewAdException extends AdException {
    public NoWebViewAdException() {
        super(ErrorCode2.WEBVIEW_ERROR, "No WebView when playing ads.", null);
    }
}

/*
 * Routes web messages that JavaScript posts from a WebView to one of two handlers on a bridge
 * interface. The handler is picked by a mode fixed at construction: mode 0 goes to invocation
 * handling, and any other value goes to callback handling.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.json.JSONException;

public final class BridgeMessageListener implements WebViewCompat.WebMessageListener {
    public final int mode;
    public final WebViewBridgeInterface bridge;

    public BridgeMessageListener(WebViewBridgeInterface webViewBridgeInterface, int i) {
        this.mode = i;
        this.bridge = webViewBridgeInterface;
    }

    @Override // androidx.webkit.WebViewCompat.WebMessageListener
    public final void onPostMessage(WebView webView, WebMessageCompat webMessageCompat, Uri uri, boolean isMainFrame, JavaScriptReplyProxy javaScriptReplyProxy) {
        // For example, a listener built with mode 1 or -1 sends every message to onHandleCallback.
        // All five arguments pass through unchanged.
        switch (this.mode) {
            case 0:
                this.bridge.onHandleInvocation(webView, webMessageCompat, uri, isMainFrame, javaScriptReplyProxy);
                return;
            default:
                this.bridge.onHandleCallback(webView, webMessageCompat, uri, isMainFrame, javaScriptReplyProxy);
                return;
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.Map;

/**
 * Loads URLs into the browser's web view, with the header map of the URL's origin. Calls from other
 * threads are handed to the main thread, where WebView must be used.
 */
public final class UrlLoader {
    public final WebView webView;
    public final HttpHeaderStore headerStore;
    public Handler handler;

    public UrlLoader(WebView webView, HttpHeaderStore headerStore) {
        this.webView = webView;
        this.headerStore = headerStore;
    }

    public final void loadUrl(final String url, final Map headers) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    loadUrl(url, headers);
                }
            });
            return;
        }
        if (headers == null || headers.isEmpty()) {
            this.webView.loadUrl(url);
        } else {
            this.webView.loadUrl(url, headers);
        }
    }
}

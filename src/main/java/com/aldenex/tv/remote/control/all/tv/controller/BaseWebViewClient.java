/*
 * Forwards WebView navigation and page events to whatever delegate is set at the moment. Both
 * forms of shouldOverrideUrlLoading return the delegate's answer, or super's when no delegate is
 * set. The page-start, page-finish, resource, history and error events are simply dropped without
 * a delegate. The SSL error falls back to the WebViewClient default, which cancels the load.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebViewClient that hands each event on to delegate when one is set. The browser setup puts a
 * screen's own client (ActivityWebViewClient) in front of the default one this way, and the
 * screen's client calls super to pass events on.
 */
public class BaseWebViewClient extends WebViewClient {
    /**
     * This is read on each event, so it can be swapped or cleared at any time and the next
     * callback goes to the new value.
     */
    public WebViewClient delegate;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (this.delegate != null) {
            return this.delegate.shouldOverrideUrlLoading(view, url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * The WebView calls this request form on newer platforms and the string form on older ones.
     * Both are forwarded so the delegate decides URL handling on every platform.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (this.delegate != null) {
            return this.delegate.shouldOverrideUrlLoading(view, request);
        }
        // Super returns false here, so the WebView loads the URL itself.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (this.delegate != null) {
            this.delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (this.delegate != null) {
            this.delegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (this.delegate != null) {
            this.delegate.onLoadResource(view, url);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (this.delegate != null) {
            this.delegate.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (this.delegate != null) {
            this.delegate.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (this.delegate != null) {
            this.delegate.onReceivedSslError(view, handler, error);
        } else {
            // With no delegate, the default handler cancels the load rather than proceeding past
            // the certificate error.
            super.onReceivedSslError(view, handler, error);
        }
    }
}

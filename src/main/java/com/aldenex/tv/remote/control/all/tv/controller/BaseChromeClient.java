/*
 * Forwards WebView chrome events to whatever delegate is set when each one arrives. When delegate
 * is null, the progress, title, icon and custom-view events are dropped, and only the geolocation
 * prompt falls back to the WebChromeClient default.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebChromeClient that hands each event on to delegate when one is set. The browser setup puts
 * a screen's own chrome client in front of the default one this way.
 */
public class BaseChromeClient extends WebChromeClient {
    /**
     * This is read on every event, so assigning or clearing it takes effect from the next callback
     * with no re-registration on the WebView.
     */
    public WebChromeClient delegate;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (this.delegate != null) {
            this.delegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (this.delegate != null) {
            this.delegate.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (this.delegate != null) {
            this.delegate.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (this.delegate != null) {
            this.delegate.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (this.delegate != null) {
            this.delegate.onHideCustomView();
        }
    }

    /**
     * This is the only event here with a fallback to super, so a geolocation prompt still reaches
     * the base implementation when no delegate is set.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (this.delegate != null) {
            this.delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }
}

/*
 * Turns web view progress into calls on the indicator reached through indicatorController, and
 * passes full-screen video requests to chromeSupport when one is set. Every geolocation prompt
 * gets a denial that is not retained. The other fields are not read by these callbacks.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * The browser's own chrome client: drives the progress indicator (through indicatorController,
 * whose indicator is the web layout's indicator view) and full-screen video (chromeSupport).
 * Geolocation requests are answered "no" (pendingCallback / pendingOrigin keep the last request).
 */
public final class DefaultChromeClient extends BaseChromeClient {
    public final int kind;
    public WeakReference activityRef;
    public GeolocationPermissions.Callback pendingCallback;
    public String pendingOrigin;
    public WeakReference hostRef;
    public CallbackAdapter callbackAdapter;
    public AdManager indicatorController;
    public boolean enabled;
    public ChromeSupport chromeSupport;
    public WebView webView;

    public DefaultChromeClient(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        AdManager controller = this.indicatorController;
        ProgressIndicator indicator = controller != null ? (ProgressIndicator) controller.indicator : null;
        if (indicator != null) {
            // Progress bands: 0 resets, 1 to 10 shows the indicator, 11 to 94 moves it, and 95 or
            // more moves it and then hides it. For example, 50 sets the bar to 50, and 100 sets it
            // to 100 and then hides it.
            if (newProgress == 0) {
                indicator.reset();
            } else if (newProgress <= 10) {
                indicator.show();
            } else if (newProgress < 95) {
                indicator.setProgress(newProgress);
            } else {
                indicator.setProgress(newProgress);
                indicator.hide();
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (this.chromeSupport != null) {
            this.chromeSupport.showCustomView(view, callback);
        } else {
            // Without chromeSupport the request is refused at once through onCustomViewHidden, so
            // the page is not left waiting in full-screen mode.
            callback.onCustomViewHidden();
        }
    }

    @Override
    public void onHideCustomView() {
        if (this.chromeSupport != null) {
            this.chromeSupport.hideCustomView();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        this.pendingOrigin = origin;
        this.pendingCallback = callback;
        if (callback != null) {
            // The two false arguments deny access and ask WebView not to retain the decision, so
            // the prompt comes back on each request; the pending fields are cleared right after.
            callback.invoke(origin, false, false);
        }
        this.pendingCallback = null;
        this.pendingOrigin = null;
    }
}

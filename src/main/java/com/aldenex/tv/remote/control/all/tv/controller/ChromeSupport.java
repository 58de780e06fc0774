/*
 * Tracks one full-screen view at a time. showCustomView lays the page's view in a black frame over
 * the window's decor view and hides webView; hideCustomView reverses both and tells the page
 * through the saved callback. A non-null currentView means full screen is showing. activity must
 * be set before use.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Set;

/**
 * Full-screen video of the browser page: the chrome client hands it the custom view a page asks to
 * show (e.g. a video's full-screen button) and takes it down again.
 */
public final class ChromeSupport {
    public Set entries;
    public View currentView;
    public WebChromeClient.CustomViewCallback currentCallback;
    public Activity activity;
    public WebView webView;
    public FrameLayout fullscreenFrame;

    public final void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        Activity host = this.activity;
        if (host == null || host.isFinishing()) {
            return;
        }
        // A second request while one is showing is refused at once through its own callback. The
        // first view stays.
        if (this.currentView != null) {
            callback.onCustomViewHidden();
            return;
        }
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        FrameLayout frame = new FrameLayout(host);
        // -16777216 is 0xFF000000, opaque black. The -1 sizes are MATCH_PARENT, so the frame and
        // the view fill the window.
        frame.setBackgroundColor(-16777216);
        frame.addView(view, new FrameLayout.LayoutParams(-1, -1));
        decor.addView(frame, new ViewGroup.LayoutParams(-1, -1));
        this.fullscreenFrame = frame;
        this.currentView = view;
        this.currentCallback = callback;
        if (this.webView != null) {
            this.webView.setVisibility(View.GONE);
        }
    }

    public final void hideCustomView() {
        if (this.currentView == null) {
            return;
        }
        if (this.fullscreenFrame != null && this.activity != null) {
            ((ViewGroup) this.activity.getWindow().getDecorView()).removeView(this.fullscreenFrame);
            this.fullscreenFrame.removeAllViews();
        }
        this.fullscreenFrame = null;
        this.currentView = null;
        if (this.webView != null) {
            this.webView.setVisibility(View.VISIBLE);
        }
        // All state is cleared before the callback runs. A re-entrant hideCustomView from inside
        // onCustomViewHidden therefore finds currentView null and returns.
        WebChromeClient.CustomViewCallback callback = this.currentCallback;
        this.currentCallback = null;
        if (callback != null) {
            callback.onCustomViewHidden();
        }
    }
}

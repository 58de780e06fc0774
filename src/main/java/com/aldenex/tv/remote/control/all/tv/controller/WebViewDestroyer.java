/*
 * Runnable that takes down the WebView held by a WebViewContainer. It empties the container,
 * removes the chrome client and stops loading, then loads about:blank. It then detaches the view
 * from any parent ViewGroup, destroys it and clears the container's reference.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

public final class WebViewDestroyer implements Runnable {

    private final WebViewContainer widget;

    public WebViewDestroyer(WebViewContainer webViewContainer) {
        super();
        Intrinsics.i(webViewContainer, "widget");
        this.widget = webViewContainer;
    }

    @Override
    public void run() {
        try {
            widget.removeAllViews();

            WebView webView = widget.webView;
            if (webView != null) {
                webView.setWebChromeClient(null);

                webView.stopLoading();
                webView.clearHistory();

                if (Build.VERSION.SDK_INT >= 29) {
                    // WebViewHelper.o is called only on API level 29 and above.
                    WebViewHelper.o(webView);
                }
                webView.loadUrl("about:blank");
                webView.removeAllViews();

                ViewParent parent = webView.getParent();
                ViewGroup viewGroup = null;

                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                if (viewGroup != null) {
                    // Detaching happens before destroy, so the view is no longer in any hierarchy
                    // when it is destroyed.
                    viewGroup.removeView(webView);
                }
                webView.destroy();
            }
            // Cleared even when no WebView was set. Because any Throwable is caught and ignored, a
            // failure earlier in the block leaves webView set.
            widget.webView = null;
        } catch (Throwable ignored) {
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;

/**
 * One in-app browser: the frame built around its web view (layoutBuilder, whose webView the screens
 * use), the URL loader and everything BrowserController.initWebView installs (settings helper,
 * JavaScript interfaces, indicator controller, full-screen support, chrome and web view clients).
 * A screen calls create(activity), fills the returned WebViewConfig, and the builder
 * (AdCloseCallback kind 2) turns it into a BrowserController through build(config).
 */
public final class WebViewHolder {
    public final MvpBaseActivity activity;
    public final WebLayoutBuilder layoutBuilder;
    public final UrlLoader urlLoader;
    public RemoteHelper defaultSettings;
    public RemoteHelper settings;
    public JsInterfaceRegistry jsRegistry;
    public int interfaceMode;
    public final ArrayMap jsInterfaces = new ArrayMap();
    public AdManager indicatorController;
    public ChromeSupport chromeSupport;
    public BaseChromeClient chromeClient;
    public ActivityWebViewClient webViewClient;
    public boolean interceptUrls = true;
    public boolean openExternalApps = true;
    public int redirectDelay = 250;

    /**
     * Builds the frame (web view, error stub, indicator) and adds it to the configured parent.
     */
    public WebViewHolder(WebViewConfig config) {
        this.activity = config.activity;
        WebLayoutBuilder builder = new WebLayoutBuilder();
        builder.activity = config.activity;
        builder.parentLayout = config.parentLayout;
        builder.layoutParams = config.layoutParams;
        builder.indicatorEnabled = config.useIndicator;
        // A screen's own indicator replaces the default bar; with none, the default bar is used
        // while the indicator is enabled.
        builder.customIndicator = config.indicator;
        builder.useDefaultIndicator = config.useIndicator && config.indicator == null;
        builder.indicatorColor = -1;
        builder.indicatorHeight = -1;
        WebParentLayout frame = builder.buildLayout();
        builder.webParentFrame = frame;
        ViewGroup parent = config.parentLayout;
        if (parent != null) {
            ViewGroup.LayoutParams params = config.layoutParams;
            if (params == null) {
                params = new ViewGroup.LayoutParams(-1, -1);
            }
            parent.addView(frame, params);
        }
        this.layoutBuilder = builder;
        this.urlLoader = new UrlLoader(builder.webView, new HttpHeaderStore());
        this.chromeClient = config.webChromeClient;
        this.webViewClient = config.webViewClient;
        this.interfaceMode = 1;
    }

    public static WebViewConfig create(MvpBaseActivity activity) {
        return new WebViewConfig(activity);
    }

    /**
     * The builder step: a browser controller (web role) holding a new browser for config. Its
     * initWebView and loadUrl do the rest.
     */
    public static BrowserController build(WebViewConfig config) {
        BrowserController controller = new BrowserController(5, false);
        controller.target = new WebViewHolder(config);
        return controller;
    }
}

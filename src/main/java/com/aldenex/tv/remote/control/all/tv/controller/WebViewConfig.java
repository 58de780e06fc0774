package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.ViewGroup;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;

/**
 * What a screen sets before its browser is built (WebViewHolder.create, then the builder's
 * build()): the parent view and its layout params, the progress indicator, and the screen's own
 * web view client and chrome client. configHolder is read by the remote-config role of
 * DispatchRunnable3 (kind 25) and stays null here.
 */
public final class WebViewConfig {
    public final MvpBaseActivity activity;
    public ViewGroup parentLayout;
    public ViewGroup.LayoutParams layoutParams;
    public boolean useIndicator;
    public CustomIndicator indicator;
    public ActivityWebViewClient webViewClient;
    public BaseChromeClient webChromeClient;
    public Object configHolder;

    public WebViewConfig(MvpBaseActivity activity) {
        this.activity = activity;
    }
}

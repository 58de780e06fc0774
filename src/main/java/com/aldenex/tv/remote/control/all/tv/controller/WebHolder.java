package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The page UI helper of one browser frame: the web view client reports a failed main-frame load
 * here (error page shown) and a later successful load (error page hidden).
 */
public final class WebHolder {
    public final WebParentLayout layout;

    public WebHolder(WebParentLayout layout) {
        this.layout = layout;
    }

    public final void onMainFrameError() {
        this.layout.showErrorPage();
    }

    public final void onPageLoaded() {
        this.layout.hideErrorPage();
    }
}

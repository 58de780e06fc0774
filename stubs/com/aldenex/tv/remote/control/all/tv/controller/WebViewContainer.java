package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal WebViewContainer: only the members the merged classes call; does nothing. */
public class WebViewContainer extends android.widget.FrameLayout {
    public android.webkit.WebView webView;
    public WebViewContainer(android.content.Context p0) { super(p0); }
}

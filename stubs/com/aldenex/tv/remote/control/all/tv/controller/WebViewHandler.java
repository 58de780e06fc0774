package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class WebViewHandler {
    public static void handle(com.aldenex.tv.remote.control.all.tv.controller.WebViewHandler p0, android.webkit.WebView p1) {  }
}

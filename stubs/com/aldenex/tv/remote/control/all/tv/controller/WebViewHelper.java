package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class WebViewHelper {
    public static java.lang.Object loadContent(com.aldenex.tv.remote.control.all.tv.controller.WebViewHelper p0, android.webkit.WebView p1, java.lang.String p2) { return null; }
    public static java.lang.Object attachHandler(com.aldenex.tv.remote.control.all.tv.controller.WebViewHelper p0, android.os.Handler p1, android.webkit.WebView p2) { return null; }
    public static void setGmsNotificationDelegate(android.app.NotificationManager p0) {  }
    public static void clearNotificationDelegate(android.app.NotificationManager p0) {  }
    public static void o(android.webkit.WebView p0) {  }
}

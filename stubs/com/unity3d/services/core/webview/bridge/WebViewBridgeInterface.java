package com.unity3d.services.core.webview.bridge;

/* Stand-in for the Unity SDK internal WebViewBridgeInterface: only the members the merged classes call; does nothing. */
public class WebViewBridgeInterface {
    public void onHandleInvocation(android.webkit.WebView p0, androidx.webkit.WebMessageCompat p1, android.net.Uri p2, boolean p3, androidx.webkit.JavaScriptReplyProxy p4) {  }
    public void onHandleCallback(android.webkit.WebView p0, androidx.webkit.WebMessageCompat p1, android.net.Uri p2, boolean p3, androidx.webkit.JavaScriptReplyProxy p4) {  }
}

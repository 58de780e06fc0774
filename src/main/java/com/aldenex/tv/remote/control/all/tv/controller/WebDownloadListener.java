package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;

/**
 * Download links of the browser page: the file URL is handed to the system (browser or download
 * app); the in-app browser itself does not download.
 */
public final class WebDownloadListener implements DownloadListener {
    public final Activity activity;
    public final WebView webView;

    public WebDownloadListener(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        if (this.activity == null || this.activity.isFinishing() || url == null) {
            return;
        }
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

/*
 * Both shouldOverrideUrlLoading overloads funnel into handleUrl, whose result tells the web view
 * whether to skip loading the link itself. The page callbacks share mainFrameError: onPageStarted
 * clears it, and a main-frame error sets it and notifies the host. onPageFinished notifies the
 * host only when no such error happened. The activity and host are held weakly, so once they are
 * gone links are still consumed and host callbacks are skipped.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * The browser's own web view client. Web pages (http, https, about, data, file, javascript) load
 * in the web view; any other link (intent:, market:, tel:, mailto:, an app's scheme) is handed to
 * the system when interceptUrls and openExternalApps allow it. A failed main-frame load shows the
 * frame's error page until the next page finishes.
 */
public final class DefaultWebViewClient extends BaseWebViewClient {
    public WeakReference activityRef;
    public boolean interceptUrls;
    public int redirectDelay;
    public boolean openExternalApps;
    public WeakReference hostRef;
    public String pendingUrl;
    public Set handledSchemes;
    public Set handledUrls;
    public WebView webView;
    public boolean mainFrameError;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(url);
    }

    /**
     * Returns false, so the web view loads the link, for a null URL, when interception is off, for
     * a URL without a scheme, and for http, https, about, data, file, javascript and blob.
     * Otherwise it returns true whether or not an app was started. For example, "tel:123" with
     * openExternalApps off is consumed and nothing opens.
     */
    public final boolean handleUrl(String url) {
        if (url == null || !this.interceptUrls) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        scheme = scheme.toLowerCase();
        if (scheme.equals("http") || scheme.equals("https") || scheme.equals("about") || scheme.equals("data") || scheme.equals("file") || scheme.equals("javascript") || scheme.equals("blob")) {
            return false;
        }
        if (!this.openExternalApps) {
            return true;
        }
        Activity activity = this.activityRef != null ? (Activity) this.activityRef.get() : null;
        if (activity == null) {
            return true;
        }
        try {
            // intent: URLs are parsed into the intent they describe; any other scheme becomes a
            // plain VIEW intent for the URI.
            Intent intent = scheme.equals("intent") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME) : new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector and adding BROWSABLE keeps a page-supplied
            // intent from naming a specific component, so the system resolves it among apps that
            // accept browsable links.
            intent.setComponent(null);
            intent.setSelector(null);
            activity.startActivity(intent);
            // Recorded only after startActivity returns. A failure such as no app for the scheme
            // is caught, and the link is still reported as handled.
            this.handledSchemes.add(scheme);
            this.handledUrls.add(url);
        } catch (Exception e) {
            e.getMessage();
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.pendingUrl = url;
        this.mainFrameError = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request != null && request.isForMainFrame()) {
            this.mainFrameError = true;
            WebHolder host = this.hostRef != null ? (WebHolder) this.hostRef.get() : null;
            if (host != null) {
                host.onMainFrameError();
            }
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!this.mainFrameError) {
            WebHolder host = this.hostRef != null ? (WebHolder) this.hostRef.get() : null;
            if (host != null) {
                host.onPageLoaded();
            }
        }
        this.pendingUrl = null;
        super.onPageFinished(view, url);
    }
}

/*
 * Assembles a WebParentLayout frame for an activity: a full-size WebView, supplied or newly
 * created, a full-size ViewStub reserved for the error page, and optionally a progress indicator
 * pinned to the top. webViewType records where the WebView came from, and mIndicatorView keeps
 * whichever indicator was added. The fields have to be set before buildLayout runs.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class WebLayoutBuilder {
    public Activity activity;
    public ViewGroup parentLayout;
    public boolean useDefaultIndicator;
    public int indicatorMode;
    public CustomIndicator customIndicator;
    public ViewGroup.LayoutParams layoutParams;
    public int indicatorColor;
    public int indicatorHeight;
    public boolean indicatorEnabled;
    public IndicatorView mIndicatorView;
    public WebView webView;
    public FrameLayout webParentFrame;
    /**
     * 1 when buildLayout created the WebView, 3 when one was supplied, then replaced by 2 when
     * that WebView is an ErrorPageMarker.
     */
    public int webViewType;

    public final WebParentLayout buildLayout() {
        Context context = this.activity;
        WebParentLayout webParentLayout = new WebParentLayout(context, null, -1);
        webParentLayout.errorView = null;
        webParentLayout.clickViewId = -1;
        webParentLayout.errorContainer = null;
        // context comes from an Activity-typed field, so this test fails only when activity is
        // null, and that throws before any WebView is made.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("WebParentLayout context must be activity or activity sub class .");
        }
        webParentLayout.errorLayoutRes = R.layout.agentweb_error_page;
        String label = ErrorStrings.LABEL;
        webParentLayout.setId(R.id.web_parent_layout_id);
        // -1 is opaque white as an ARGB int.
        webParentLayout.setBackgroundColor(-1);
        WebView webView = this.webView;
        if (webView != null) {
            this.webViewType = 3;
        } else {
            Context host = this.activity;
            // Below API 23 the new WebView gets a configuration context built from an empty
            // Configuration instead of the activity itself.
            Context webContext = Build.VERSION.SDK_INT < 23 ? host.createConfigurationContext(new Configuration()) : host;
            webView = new DialogContext(webContext);
            this.webViewType = 1;
        }
        this.webView = webView;
        webParentLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        WebView addedWebView = this.webView;
        // A WebView the layout already holds is kept; only an unset field takes the one just
        // added.
        if (webParentLayout.webView == null) {
            webParentLayout.webView = addedWebView;
        }
        if (addedWebView instanceof ErrorPageMarker) {
            this.webViewType = 2;
        }
        // Added after the WebView, so the frame draws it above the WebView.
        View viewStub = new ViewStub(context);
        viewStub.setId(R.id.mainframe_error_viewsub_id);
        webParentLayout.addView(viewStub, new FrameLayout.LayoutParams(-1, -1));
        boolean useDefault = this.useDefaultIndicator;
        if (useDefault) {
            IndicatorProgressBar indicatorProgressBar = new IndicatorProgressBar(context, null, 0);
            indicatorProgressBar.targetWidth = 0;
            indicatorProgressBar.uniformDuration = 8000;
            indicatorProgressBar.decelerateDuration = 450;
            indicatorProgressBar.endAnimationDuration = 600;
            indicatorProgressBar.state = 0;
            indicatorProgressBar.progress = 0.0F;
            indicatorProgressBar.barHeight = 3;
            indicatorProgressBar.updateListener = new IndicatorUpdateListener(indicatorProgressBar);
            indicatorProgressBar.endListener = new IndicatorEndListener(indicatorProgressBar);
            indicatorProgressBar.paint = new Paint();
            indicatorProgressBar.color = Color.parseColor("#1aad19");
            indicatorProgressBar.paint.setAntiAlias(true);
            indicatorProgressBar.paint.setColor(indicatorProgressBar.color);
            indicatorProgressBar.paint.setDither(true);
            indicatorProgressBar.paint.setStrokeCap(Paint.Cap.SQUARE);
            indicatorProgressBar.targetWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Default bar height is 3 dp rounded down after adding 0.5: at density 2.0, 3 * 2 +
            // 0.5 = 6.5, giving 6 px.
            indicatorProgressBar.barHeight = (int) (3.0F * context.getResources().getDisplayMetrics().density + 0.5F);
            int height = this.indicatorHeight;
            FrameLayout.LayoutParams layoutParams2;
            // A positive indicatorHeight is read as dp with wrap-content width: 4 at density 2.75
            // gives 11.5, so 11 px. Otherwise the bar spans the full width at its default height.
            if (height > 0) {
                int heightPx = (int) (height * context.getResources().getDisplayMetrics().density + 0.5F);
                layoutParams2 = new FrameLayout.LayoutParams(-2, heightPx);
            } else {
                int barHeight = indicatorProgressBar.barHeight;
                layoutParams2 = new FrameLayout.LayoutParams(-1, barHeight);
            }
            int color = this.indicatorColor;
            // -1 means keep the default green set above.
            if (color != -1) {
                indicatorProgressBar.setColor(color);
            }
            // 48 is Gravity.TOP, pinning the indicator to the top edge.
            layoutParams2.gravity = 48;
            this.mIndicatorView = indicatorProgressBar;
            webParentLayout.addView(indicatorProgressBar, layoutParams2);
            // 8 is View.GONE, so the indicator starts hidden.
            indicatorProgressBar.setVisibility(8);
        } else if (!useDefault) {
            CustomIndicator customIndicator = this.customIndicator;
            // With no custom indicator nothing is added, and mIndicatorView keeps whatever value
            // it already had.
            if (customIndicator != null) {
                this.mIndicatorView = customIndicator;
                webParentLayout.addView(customIndicator, customIndicator.indicatorLayoutParams());
                customIndicator.setVisibility(8);
            }
        }
        return webParentLayout;
    }
}

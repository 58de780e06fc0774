package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The frame WebLayoutBuilder builds around the browser's web view: the web view, a stub for the
 * error page above it and the progress indicator. webHolder is the page's UI helper that the web
 * and chrome clients find by walking up from the web view (CommonUtils.findWebHolder).
 */
public final class WebParentLayout extends FrameLayout {
    public View errorView;
    public int clickViewId;
    public FrameLayout errorContainer;
    public int errorLayoutRes;
    public WebView webView;
    public WebHolder webHolder;

    public WebParentLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle < 0 ? 0 : defStyle);
        this.webHolder = new WebHolder(this);
    }

    /**
     * Shows the error page over the web view, inflating it into the stub's place on first use.
     */
    public final void showErrorPage() {
        if (this.errorContainer == null) {
            View stub = findViewById(R.id.mainframe_error_viewsub_id);
            FrameLayout container = new FrameLayout(getContext());
            container.setBackgroundColor(-1);
            if (stub instanceof ViewStub) {
                int index = indexOfChild(stub);
                removeView(stub);
                addView(container, index, new FrameLayout.LayoutParams(-1, -1));
            } else {
                addView(container, new FrameLayout.LayoutParams(-1, -1));
            }
            this.errorContainer = container;
        }
        if (this.errorView == null && this.errorLayoutRes != 0) {
            this.errorView = LayoutInflater.from(getContext()).inflate(this.errorLayoutRes, this.errorContainer, false);
            this.errorContainer.addView(this.errorView);
        }
        this.errorContainer.bringToFront();
        this.errorContainer.setVisibility(VISIBLE);
    }

    public final void hideErrorPage() {
        if (this.errorContainer != null) {
            this.errorContainer.setVisibility(GONE);
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.WebsiteAdapter;

/**
 * Row click of the cast tab's website grid: hands the row's shortcut to the adapter's listener.
 */
public final class WebsiteClickListener implements View.OnClickListener {
    public final int kind;
    public final WebsiteAdapter adapter;
    public final LinkItem item;

    public WebsiteClickListener(int kind, WebsiteAdapter adapter, LinkItem item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ResultCallback8 listener = this.adapter.clickListener;
        if (listener != null) {
            listener.onResult(this.item);
        }
    }
}

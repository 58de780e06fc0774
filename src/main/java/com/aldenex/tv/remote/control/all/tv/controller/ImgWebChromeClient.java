package com.aldenex.tv.remote.control.all.tv.controller;

import android.webkit.WebView;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.ImgOnlineActivity;

/**
 * Chrome client of the online-image screen: keeps the page title in the presenter (the title of a
 * cast image), then passes the event on.
 */
public final class ImgWebChromeClient extends BaseChromeClient {
    public final ImgOnlineActivity activity;

    public ImgWebChromeClient(ImgOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        ImgOnlineModel model = (ImgOnlineModel) this.activity.presenter;
        if (model != null) {
            model.title = title != null ? title : "";
        }
        super.onReceivedTitle(view, title);
    }
}

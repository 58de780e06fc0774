package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;

import java.util.List;

/**
 * Banner listener of the AndroidActivity screen: the banner needs nothing from the screen; no house ad is shown in its place.
 */
public final class BannerAdCallback implements AdEventListener3 {
    public final AndroidActivity activity;

    public BannerAdCallback(AndroidActivity activity) {
        this.activity = activity;
    }

    @Override
    public AdAdapter createAdView(List list) {
        return null;
    }
}

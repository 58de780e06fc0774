package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;

import java.util.List;

/**
 * Banner listener of the WifiUniRemoteActivity screen: the banner needs nothing from the screen; no house ad is shown in its place.
 */
public final class BannerAdListener2 implements AdEventListener3 {
    public final WifiUniRemoteActivity activity;

    public BannerAdListener2(WifiUniRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public AdAdapter createAdView(List list) {
        return null;
    }
}

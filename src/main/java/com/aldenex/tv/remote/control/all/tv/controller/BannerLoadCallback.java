package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;

import java.util.List;

/**
 * Banner listener of the LgWifiRemoteActivity screen: the banner needs nothing from the screen; no house ad is shown in its place.
 */
public final class BannerLoadCallback implements AdEventListener3 {
    public final LgWifiRemoteActivity activity;

    public BannerLoadCallback(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public AdAdapter createAdView(List list) {
        return null;
    }
}

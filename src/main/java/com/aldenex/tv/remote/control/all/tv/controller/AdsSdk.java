package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Entry to the ad framework's state for the full-screen managers.
 */
public final class AdsSdk {
    public static final ConfigSource configSource = MobileAdsHelper.INSTANCE;

    private AdsSdk() {
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * What the house ads need from the app: its context, and whether ads may be shown (the ad
 * framework is configured and the user is not premium).
 */
public final class AdEnvironment {
    public static final AdEnvironment INSTANCE = new AdEnvironment();

    private AdEnvironment() {
    }

    public boolean isReady() {
        return MobileAdsHelper.INSTANCE.application != null && !AppUtils.isPremium();
    }

    public BaseApplication getHost() {
        return MobileAdsHelper.INSTANCE.application;
    }

    public android.content.Context getContext() {
        return MobileAdsHelper.INSTANCE.application;
    }

    public AppConfig getConfig() {
        return MobileAdsHelper.INSTANCE.getConfig();
    }
}

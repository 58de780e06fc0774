package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The splash interstitial: enabled with the ads, its placement is the app configuration's
 * start interstitial.
 */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private static final State STATE = new State();

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public static boolean isEnabled() {
        return MobileAdsHelper.INSTANCE.isAdsEnabled();
    }

    public static State getState() {
        AppConfig config = MobileAdsHelper.INSTANCE.getConfig();
        STATE.placement = config == null || config.requestConfig == null ? null : config.requestConfig.placement;
        return STATE;
    }

    /** The splash interstitial's placement. */
    public static final class State {
        public AdPlacement placement;
    }
}

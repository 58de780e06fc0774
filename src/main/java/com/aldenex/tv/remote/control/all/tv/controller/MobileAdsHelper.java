package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ad framework's single state object (see ConfigSource). AllRemoteApp configures it at start;
 * the managers reach it under several static names, which all refer to INSTANCE.
 */
public final class MobileAdsHelper extends ConfigSource {
    public static final MobileAdsHelper INSTANCE = new MobileAdsHelper();
    public static final MobileAdsHelper instance = INSTANCE;
    public static final MobileAdsHelper configSource = INSTANCE;
    public static final MobileAdsHelper current = INSTANCE;
    public static final MobileAdsHelper state = INSTANCE;
    /** Ads may be requested while the user is not premium. */
    public static final AdPolicy policy = new AdPolicy() {
    };
    /** Remote switch: retry a failed load. */
    public static final Flag RELOAD = new Flag("enable_retry_after_failed");

    /** Set once the start hooks are registered. */
    public final AtomicBoolean hookRegistered = new AtomicBoolean(false);
    /** Whether the staged rollout gives this install ads. */
    public final AtomicBoolean rolloutEnabled = new AtomicBoolean(false);
    public AdapterClickListener clickListener;

    private MobileAdsHelper() {
    }

    /**
     * Initializes the ads SDK (the stand-in SDK is ready at once) and then registers the app-open
     * ad manager, which requests the first app-open ad.
     */
    public void loadAd(AllRemoteApp app, Object request, AdapterClickListener listener) {
        this.clickListener = listener;
        if (this.application == null) {
            this.application = app;
        }
        initialized.set(true);
        AppConfig appConfig = getConfig();
        if (appConfig != null && isEnabled()) {
            AppOpenAdManager.INSTANCE.register(app, appConfig.openAd.adUnit);
        }
    }

    /** A named remote switch. */
    public static final class Flag {
        private final String key;

        public Flag(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}

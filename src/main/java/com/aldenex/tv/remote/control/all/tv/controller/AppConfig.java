package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashMap;

/**
 * The app's ad configuration. AllRemoteApp fills the first group of fields; the screens and tasks
 * read several of them under other names (the second group), which sync() copies from the first
 * group once the configuration is complete.
 */
public class AppConfig implements AdSettings {
    // Filled by AllRemoteApp.
    public String retryKey;
    public long retryDelayMs;
    public AdRequestConfig requestConfig;
    public AdDisplayConfig displayConfig;
    public TimestampSource timestampSource;
    public TimestampSource secondaryTimestamp;
    public AdSwitchConfig switchConfig;
    public CacheTimeoutPolicy cachePolicy;
    public RetryPolicyConfig retryPolicy;
    public ClearableTimeoutPolicy clearablePolicy;
    public int loadTimeout;
    public String label;
    public String analysePercentageKey;
    public float analysePercentage;
    public String reloadIntervalKey;
    public String refreshIntervalKey;
    public long refreshIntervalMs;
    public int maxRetries;
    public SharedHelper callbackHelper;
    public boolean enabled;

    // Other names of the fields above, set by sync().
    /** The interstitial requested at start. */
    public AdRequestConfig mainSlot;
    public AdDisplayConfig extraSlot;
    public TimestampSource topSlot;
    public TimestampSource bottomSlot;
    /** The banner slots (CallbackRequest) and the native slots (AdSlotFallback). */
    public TimeoutPolicy primaryGroup;
    public TimeoutPolicy secondaryGroup;
    public CacheTimeoutPolicy bannerPolicy;
    public ClearableTimeoutPolicy timeoutPolicy;
    public AppOpenConfig appOpenConfig;
    public AppOpenConfig openAd;
    public int timeout;
    /** The interstitial shown when leaving a remote screen (also named inter). */
    public AdPlacement interstitialId;
    public AdPlacement inter;
    /** Staged rollout: key and fraction of installs that get ads in this version. */
    public String rolloutKey;
    public String configKey;
    public double rolloutFraction;
    public float rolloutRatio;
    /** Stored refresh interval: preference key and value. */
    public String prefKey;
    public long storedValue;

    /** How many times a failed app-open load is retried; 0 turns retrying off. */
    public int openAdLimit;
    /** With the check on, no ad is loaded for users who bought the app. */
    public boolean purchaseCheckEnabled = true;
    /** Remote switches of the ad framework, by key; a key without a value is off. */
    public final AdConfig config = new AdConfig(new HashMap());

    private boolean synced;

    /** Copies the first group of fields into their other names, once. */
    public final synchronized void sync() {
        if (synced) {
            return;
        }
        synced = true;
        mainSlot = requestConfig;
        extraSlot = displayConfig;
        topSlot = timestampSource;
        bottomSlot = secondaryTimestamp;
        primaryGroup = cachePolicy;
        secondaryGroup = clearablePolicy;
        bannerPolicy = cachePolicy;
        timeoutPolicy = clearablePolicy;
        timeout = loadTimeout;
        rolloutKey = analysePercentageKey;
        configKey = analysePercentageKey;
        rolloutFraction = analysePercentage;
        rolloutRatio = analysePercentage;
        prefKey = refreshIntervalKey;
        storedValue = refreshIntervalMs;
        interstitialId = requestConfig == null ? null : requestConfig.placement;
        inter = interstitialId;
        appOpenConfig = new AppOpenConfig(switchConfig);
        openAd = appOpenConfig;
    }
}

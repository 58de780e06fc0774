package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ad framework's state: the application (also reachable as app, host and context), the app
 * configuration and whether the SDK is initialized. getConfig, getSettings, settings,
 * getRemoteConfig and getAdConfig all hand out the same configuration.
 */
public abstract class ConfigSource extends AdsConfig {
    public AllRemoteApp application;
    public AllRemoteApp app;
    public AllRemoteApp host;
    public AllRemoteApp adSettings;
    public AppConfig config;
    public final AtomicBoolean configured = new AtomicBoolean(false);
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /** Keeps the other names of application in step with it. */
    protected final void syncApplication() {
        AllRemoteApp current = this.application;
        if (current != null && this.app != current) {
            this.app = current;
            this.host = current;
            this.adSettings = current;
            this.context = current;
        }
    }

    /** Ads are on when configured, the configuration allows them and the user is not premium. */
    public boolean isEnabled() {
        syncApplication();
        return configured.get() && config != null && config.enabled && !AppUtils.isPremium();
    }

    public boolean isAdsEnabled() {
        return isEnabled() && isInitialized();
    }

    @Override
    public boolean isInitialized() {
        syncApplication();
        return initialized.get();
    }

    public boolean isReady() {
        return configured.get() && isInitialized();
    }

    public AppConfig getConfig() {
        syncApplication();
        AppConfig current = this.config;
        if (current != null) {
            current.sync();
        }
        return current;
    }

    public AppConfig getSettings() {
        return getConfig();
    }

    public AppConfig settings() {
        return getConfig();
    }

    public AppConfig getRemoteConfig() {
        return getConfig();
    }

    public AppConfig getAdConfig() {
        return getConfig();
    }
}

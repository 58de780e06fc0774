package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * Settings of the app-open ad, made from the app configuration's switch config: the ad unit, the
 * activities it is never shown over, how long a loaded ad stays valid and how often it reloads.
 */
public final class AppOpenConfig implements AdControllerApi {
    public final AdUnit adUnit;
    /** The same ad unit, as the app's lifecycle hooks name it. */
    public final AdUnit placement;
    public final String adUnitId;
    public final ArrayList excludedActivities = new ArrayList();
    public final DispatchAdapter dispatchAdapter;
    /** Told when a requested show ended without an ad; created when the manager registers. */
    public AdManager adManager;
    /** The same AdManager, as the loading dialog's listener names it; set with adManager. */
    public AdManager dialogCallback;
    /** A loaded app-open ad is valid for 4 hours. */
    public long expiryMillis = 14400000L;
    public long reloadIntervalMillis = 60000L;
    public boolean openAdEnabled = true;

    public AppOpenConfig(AdSwitchConfig switchConfig) {
        AdPlacement placement = switchConfig == null ? null : switchConfig.placement;
        this.adUnit = placement != null ? placement : new AdPlacement("OpenAd", "");
        this.placement = this.adUnit;
        this.adUnitId = this.adUnit.getAdUnitId();
        this.dispatchAdapter = switchConfig == null ? null : switchConfig.dispatchAdapter;
        if (switchConfig != null) {
            this.excludedActivities.addAll(switchConfig.allowedActivities);
        }
    }
}

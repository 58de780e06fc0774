package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.text.TextUtils;

/**
 * The interstitial controller: loads interstitials of a placement and shows them on request.
 * With the ads SDK answering "no fill" nothing is ever ready: isReady is false, and launchAd
 * (AdController default) fails the callback so the screen carries on. isActive tells whether
 * interstitials are on at all (ads enabled, user not premium).
 */
public final class ConnectionManager2 implements AdController {
    private static final ConnectionManager2 INSTANCE = new ConnectionManager2();
    public final Object lock = new Object();
    private boolean initialized;

    private ConnectionManager2() {
    }

    public static ConnectionManager2 getInstance() {
        return INSTANCE;
    }

    /** The controller TypeDispatcher forwards to. */
    public static AdController createDefault() {
        return INSTANCE;
    }

    /** Prepares the controller; callers hold lock. */
    public void initialize(Context context, LoadCallback callback) {
        this.initialized = true;
    }

    /** Requests an interstitial of placement; it stays unfilled. */
    public void load(Context context, AdPlacement placement, SendOptions options) {
        if (placement == null || TextUtils.isEmpty(placement.getAdUnitId()) || !isActive()) {
            return;
        }
        synchronized (lock) {
            this.initialized = true;
            placement.setLoadTime(System.currentTimeMillis());
            placement.setState(2);
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isActive() {
        return MobileAdsHelper.INSTANCE.isAdsEnabled();
    }
}

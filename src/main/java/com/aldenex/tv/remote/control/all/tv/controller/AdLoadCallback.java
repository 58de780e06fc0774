package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.AdListener;

/**
 * Callback of an ad a screen asked for: as the listener of a banner (kind 0) it is told the banner's result.
 * When no ad could be loaded the screen keeps what it shows.
 */
public final class AdLoadCallback extends AdListener implements AdEventListener3 {
    public final Object target;
    public final int kind;

    public AdLoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onFailed(AdFailure failure) {
    }

    /** As a banner listener: no house ad is shown in the banner's place. */
    @Override
    public AdAdapter createAdView(java.util.List list) {
        return null;
    }
}

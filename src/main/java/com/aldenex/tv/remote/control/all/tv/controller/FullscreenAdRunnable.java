/*
 * A Runnable that hands one stored AppLovin ad to one of two static methods of
 * MaxFullscreenAdImpl.b, so the call can be queued wherever a Runnable is accepted.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;

public final class FullscreenAdRunnable implements Runnable {

    /**
     * 0 calls f; any other value calls c.
     */
    public final int actionType;


    public final MaxFullscreenAdImpl.b fullscreenAd;


    public final MaxAd ad;

    public FullscreenAdRunnable(MaxFullscreenAdImpl.b fullscreenAd, MaxAd ad, int actionType) {
        this.actionType = actionType;
        this.fullscreenAd = fullscreenAd;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                MaxFullscreenAdImpl.b.f(this.fullscreenAd, this.ad);
                return;
            default:
                MaxFullscreenAdImpl.b.c(this.fullscreenAd, this.ad);
                return;
        }
    }
}

/*
 * Runnable that passes its MaxAdViewImpl and ad to one of two static MaxAdViewImpl methods, chosen
 * by mode, so the call can be posted and run later.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewRunnable implements Runnable {
    public final int mode;
    public final MaxAdViewImpl adView;
    public final com.applovin.impl.v2 ad;

    public AdViewRunnable(MaxAdViewImpl adView, com.applovin.impl.v2 ad, int mode) {
        this.mode = mode;
        this.adView = adView;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Mode 0 calls d, and every other mode value falls through to c.
        switch (this.mode) {
            case 0:
                MaxAdViewImpl.d(this.adView, this.ad);
                return;
            default:
                MaxAdViewImpl.c(this.adView, this.ad);
        }
    }
}

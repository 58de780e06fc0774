package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.ViewTreeObserver;

import java.util.List;

/**
 * Notices when a house-ad container is first drawn and starts its rotation then.
 */
public final class AdDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AdCarousel carousel;
    public final List ads;

    public AdDrawListener(AdCarousel carousel, List ads) {
        this.carousel = carousel;
        this.ads = ads;
    }

    @Override
    public void onDraw() {
        carousel.onDrawn();
    }
}

/*
 * Holds one stateless AdViewLoader whose four methods pass their arguments unchanged to the
 * BannerAdManager.instance singleton, so all banner behaviour lives in BannerAdManager.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Default delegates of AdManager. DEFAULT is the banner loader behind AdManager.getInstance():
 * it hands the container operations to BannerAdManager.
 */
public final class Placeholders {
    /**
     * Created once when the class loads. BannerAdManager.instance is read on every call, not
     * captured here, so it must be set before any method runs.
     */
    public static final AdViewLoader DEFAULT = new AdViewLoader() {
        @Override
        public void loadAdForActivity(Activity activity, ViewGroup viewGroup, AdPlacement placement, String scene, AdLoadCallback callback) {
            // Loading maps to showAd with the same argument order; the callback is handed through
            // and is not called here.
            BannerAdManager.instance.showAd(activity, viewGroup, placement, scene, callback);
        }

        @Override
        public void displayAd(ViewGroup viewGroup) {
            BannerAdManager.instance.displayAd(viewGroup);
        }

        @Override
        public void detachAd(ViewGroup viewGroup) {
            BannerAdManager.instance.detachAd(viewGroup);
        }

        @Override
        public void destroyAd(ViewGroup viewGroup) {
            BannerAdManager.instance.destroyAd(viewGroup);
        }
    };

    /**
     * Instances are never created; only the static field is used.
     */
    private Placeholders() {
    }
}

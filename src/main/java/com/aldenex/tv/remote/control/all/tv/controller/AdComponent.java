package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A controller of ads shown inside container ViewGroups (banner, native), keyed by each
 * container's tag. The implementers name the same operations differently, so each group of names
 * below forwards in a ring: an implementer overrides one name of a ring and every other name of
 * that ring reaches it.
 */
public interface AdComponent {
    /** Loads (preloads) an ad for the given slot; the result goes to callback. */
    default void loadAd(ActionItem item, LoadCallback callback) {
    }

    /** Shows the ad of a container again, for example when its screen resumes. */
    default void bindAd(ViewGroup viewGroup) {
        displayAd(viewGroup);
    }

    default void displayAd(ViewGroup viewGroup) {
        refreshGroup(viewGroup);
    }

    default void refreshGroup(ViewGroup viewGroup) {
        resumeBanner(viewGroup);
    }

    default void resumeBanner(ViewGroup viewGroup) {
        bindAd(viewGroup);
    }

    /** Detaches (pauses) the ad of a container, for example when its screen pauses. */
    default void unbindAd(ViewGroup viewGroup) {
        detachAd(viewGroup);
    }

    default void detachAd(ViewGroup viewGroup) {
        detachGroup(viewGroup);
    }

    default void detachGroup(ViewGroup viewGroup) {
        pauseBanner(viewGroup);
    }

    default void pauseBanner(ViewGroup viewGroup) {
        unbindAd(viewGroup);
    }

    /** Releases the ad of a container for good, for example when its screen is destroyed. */
    default void destroyAd(ViewGroup viewGroup) {
        releaseGroup(viewGroup);
    }

    default void releaseGroup(ViewGroup viewGroup) {
        destroyBanner(viewGroup);
    }

    default void destroyBanner(ViewGroup viewGroup) {
        destroyAd(viewGroup);
    }

    /** Starts the load of a prepared request; the result goes to callback. */
    default void loadAdWithCallback(Context context, BaseRequestState request, Callback callback) {
    }

    default int getAdType() {
        return 0;
    }

    default AdPolicy getAdConfigNode() {
        return null;
    }
}

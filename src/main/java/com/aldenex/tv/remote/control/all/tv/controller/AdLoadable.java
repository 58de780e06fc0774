package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

/**
 * Loads a full-screen ad of a placement; the result goes to the callback.
 */
public interface AdLoadable {
    default void loadAd(Context context, AdPlacement placement, AdRequestCallback callback) {
        loadAd(context, placement, (AdRequestListener) callback);
    }

    default void loadAd(Context context, AdPlacement placement, AdRequestListener listener) {
        if (listener != null) {
            listener.onError(new TypeTaggedHelper(8));
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * An AdViewHandler that can also load an ad for a container on behalf of an activity.
 */
public interface AdViewLoader extends AdViewHandler {
    void loadAdForActivity(Activity activity, ViewGroup viewGroup, AdPlacement placement, String scene, AdLoadCallback callback);
}

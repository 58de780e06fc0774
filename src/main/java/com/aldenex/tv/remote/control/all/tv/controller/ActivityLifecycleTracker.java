/*
 * Keeps weak references to the activity most recently started or resumed and to the one tracked
 * before it, stored on the app-open ad manager.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the activity on screen for the app-open ad manager (activityRef), keeping the one before
 * it in previousActivityRef.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final AppOpenAdManager manager;

    public ActivityLifecycleTracker(AppOpenAdManager manager) {
        this.manager = manager;
    }

    private void track(Activity activity) {
        WeakReference current = manager.activityRef;
        // Only a different activity shifts the references: onStarted then onResumed of the same
        // activity leaves previousActivityRef pointing at the earlier screen, not at itself.
        if (current == null || current.get() != activity) {
            manager.previousActivityRef = current;
            manager.activityRef = new WeakReference(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        track(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        track(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        WeakReference current = manager.activityRef;
        // Cleared only when the destroyed activity is the current one; previousActivityRef is left
        // as it was.
        if (current != null && current.get() == activity) {
            manager.activityRef = null;
        }
    }
}

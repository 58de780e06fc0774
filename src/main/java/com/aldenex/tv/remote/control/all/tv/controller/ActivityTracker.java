/*
 * Keeps track of the app's activities through lifecycle callbacks. It holds a list of created
 * activities, a weak reference to the last resumed one, and three maps keyed by activity class:
 * global-layout listeners, draw listeners, and named callbacks. Starting an activity posts a step
 * that attaches one empty listener of each kind per class. Stopping it removes those listeners and
 * forgets the class's callbacks. Only putCallback and removeCallback lock on the tracker; the
 * lifecycle methods do not.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Keyed by the activity's Class, not the instance, so two live instances of one class share a
     * single entry.
     */
    public final HashMap onGlobalLayoutListeners = new HashMap();
    public final HashMap onDrawListeners = new HashMap();
    public final HashMap callbacksByActivity = new HashMap();
    public final ArrayList activities = new ArrayList();
    /**
     * A weak reference lets the resumed activity still be collected; onActivityDestroyed clears it
     * when it points at the activity being destroyed.
     */
    public WeakReference resumedActivity = null;

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.activities.add(activity);
    }

    public final void onActivityDestroyed(Activity activity) {
        WeakReference weakReference = this.resumedActivity;
        if (weakReference != null && weakReference.get() == activity) {
            this.resumedActivity = null;
        }
        // The list holds strong references, and it keeps each activity from onActivityCreated
        // until this removal.
        this.activities.remove(activity);
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
        this.resumedActivity = new WeakReference(activity);
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStarted(Activity activity) {
        // Posted to the decor view, so the task runs later on the main thread, not inside onStart.
        // TaskRunnable's kind 11 is another class's role (a fetch timeout, R8 merge), so the
        // tracker's own step runs here: it adds the per-class layout and draw listeners that
        // onActivityStopped removes again (no callback type declares an event to hand on).
        activity.getWindow().getDecorView().post(() -> attachListeners(activity));
    }

    private void attachListeners(Activity activity) {
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        // The class key means a second started instance of a class that already has a listener
        // gets none on its own decor view.
        if (this.onGlobalLayoutListeners.get(activity.getClass()) == null) {
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> { };
            this.onGlobalLayoutListeners.put(activity.getClass(), layoutListener);
            observer.addOnGlobalLayoutListener(layoutListener);
        }
        if (this.onDrawListeners.get(activity.getClass()) == null) {
            ViewTreeObserver.OnDrawListener drawListener = () -> { };
            this.onDrawListeners.put(activity.getClass(), drawListener);
            observer.addOnDrawListener(drawListener);
        }
    }

    public final void onActivityStopped(Activity activity) {
        ViewTreeObserver viewTreeObserver = activity.getWindow().getDecorView().getViewTreeObserver();
        HashMap hashMap = this.onGlobalLayoutListeners;
        // The lookup returns null if the posted attachListeners step has not yet run for this
        // class; clearing the map entries afterward lets the next start attach fresh listeners.
        viewTreeObserver.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) hashMap.get(activity.getClass()));
        this.onGlobalLayoutListeners.remove(activity.getClass());
        HashMap hashMap2 = this.onDrawListeners;
        viewTreeObserver.removeOnDrawListener((ViewTreeObserver.OnDrawListener) hashMap2.get(activity.getClass()));
        this.onDrawListeners.remove(activity.getClass());
        // Stopping any instance drops every named callback registered for its class, including
        // those put by other instances.
        this.callbacksByActivity.remove(activity.getClass());
    }

    public final void putCallback(Activity activity, String str, ActivityCallback activityCallback) {
        synchronized (this) {
            // The inner map is created on first use; putting an existing name replaces that
            // callback.
            if (this.callbacksByActivity.get(activity.getClass()) == null) {
                this.callbacksByActivity.put(activity.getClass(), new HashMap());
            }
            HashMap hashMap = (HashMap) this.callbacksByActivity.get(activity.getClass());
            if (hashMap == null) {
                hashMap = new HashMap();
            }
            hashMap.put(str, activityCallback);
            this.callbacksByActivity.put(activity.getClass(), hashMap);
        }
    }

    public final void removeCallback(Activity activity, String str) {
        synchronized (this) {
            // A null activity, or a class with no callback map, leaves everything unchanged, and
            // an emptied inner map stays in place.
            if (activity != null && this.callbacksByActivity.get(activity.getClass()) != null) {
                HashMap hashMap = (HashMap) this.callbacksByActivity.get(activity.getClass());
                if (hashMap != null) {
                    hashMap.remove(str);
                    this.callbacksByActivity.put(activity.getClass(), hashMap);
                }
            }
        }
    }
}

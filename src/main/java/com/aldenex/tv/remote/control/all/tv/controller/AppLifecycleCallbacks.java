package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Counts the app's started and resumed activities: the first start brings the app to the
 * foreground (BaseApplication.onForegrounded, then the foreground hooks with the activity), the
 * last stop sends it to the background (onBackgrounded). When the last activity pauses, the idle
 * runnable is posted after 700 ms (it marks the app idle unless an activity resumes first).
 */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final long IDLE_DELAY_MS = 700L;
    public final BaseApplication app;

    public AppLifecycleCallbacks(BaseApplication app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        BaseApplication app = this.app;
        app.onForegrounded();
        app.startedCount++;
        app.activityCount++;
        for (Object hook : new ArrayList(app.foregroundHooks)) {
            if (hook instanceof ForegroundHook) {
                ((ForegroundHook) hook).onForeground(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        BaseApplication app = this.app;
        app.resumedCount++;
        if (app.resumedCount == 1) {
            app.mainHandler.removeCallbacks(app.idleRunnable);
            app.idleFlag = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        BaseApplication app = this.app;
        if (app.resumedCount > 0) {
            app.resumedCount--;
        }
        if (app.resumedCount == 0) {
            app.mainHandler.postDelayed(app.idleRunnable, IDLE_DELAY_MS);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        BaseApplication app = this.app;
        if (app.startedCount > 0) {
            app.startedCount--;
        }
        if (app.activityCount > 0) {
            app.activityCount--;
        }
        app.onBackgrounded();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

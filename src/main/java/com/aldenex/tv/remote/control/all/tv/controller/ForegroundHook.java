package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Run by AppLifecycleCallbacks each time an activity starts (BaseApplication.foregroundHooks).
 * This one keeps the started activity in the update dialog helper, which shows its dialog there.
 */
public class ForegroundHook {
    public final Object target;

    public ForegroundHook(Object target) {
        this.target = target;
    }

    public void onForeground(Activity activity) {
        if (this.target instanceof UpdateDialogHelper) {
            ((UpdateDialogHelper) this.target).activityRef = new WeakReference(activity);
        }
    }
}

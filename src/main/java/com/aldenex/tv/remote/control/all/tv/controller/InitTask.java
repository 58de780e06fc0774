package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The ad framework's foreground hook (registered once by AllRemoteApp): the app-open ad manager
 * keeps the started activity, where it may show its ad.
 */
public final class InitTask extends ForegroundHook {
    public InitTask() {
        super(AppOpenAdManager.INSTANCE);
    }

    @Override
    public void onForeground(Activity activity) {
        AppOpenAdManager.INSTANCE.activityRef = new WeakReference(activity);
    }
}

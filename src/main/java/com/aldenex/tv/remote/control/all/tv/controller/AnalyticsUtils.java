package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.widget.Toast;

/**
 * Small analytics and UI helpers of the screens.
 */
public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    /** Records a flag event, e.g. whether the Google Play badge replaced the call to action. */
    public static void record(Activity activity, String event, boolean value) {
        Analytics.logEvent(event, String.valueOf(value));
    }

    public static void showToast(Activity activity, int textRes) {
        Toast.makeText(activity, textRes, Toast.LENGTH_SHORT).show();
    }
}

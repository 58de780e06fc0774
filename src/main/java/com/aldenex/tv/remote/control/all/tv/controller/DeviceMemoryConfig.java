/*
 * Gathers memory-related settings from a Context: the ActivityManager, wrapped display metrics and
 * a memory factor.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class DeviceMemoryConfig {
    /**
     * Evaluates to 4 below API 26 and to 1 from API 26 up.
     */
    public static final int DEFAULT_MEMORY_FACTOR = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public final ActivityManager activityManager;
    public final Context context;
    public final ApplicationHolder displayMetrics;
    public float memoryFactor = DEFAULT_MEMORY_FACTOR;

    public DeviceMemoryConfig(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.displayMetrics = new ApplicationHolder(context.getResources().getDisplayMetrics(), 16);

        // Only API 26 and up can lower the factor. On API 30 a low-RAM device gets 0 and a normal
        // device keeps 1, while API 24 always keeps 4.
        if (Build.VERSION.SDK_INT >= 26) {
            if (activityManager.isLowRamDevice()) {
                memoryFactor = 0f;
            }
        }
    }
}

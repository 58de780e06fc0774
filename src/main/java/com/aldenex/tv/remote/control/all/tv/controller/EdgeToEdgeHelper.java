package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Draws a screen edge to edge on API 35 and later, where the system enforces it: the window no
 * longer fits the system bars and the bars are transparent. The screens then pad their content
 * view from the window insets (the listener set right after this call). Below API 35 the window
 * keeps fitting the system bars.
 */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void enable(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < 35) {
            return;
        }
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public static void apply(Activity activity) {
        enable(activity);
    }
}

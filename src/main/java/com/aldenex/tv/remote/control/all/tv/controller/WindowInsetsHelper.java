/*
 * Static pass-throughs to platform window-insets APIs: builder setters, animation creation and
 * system-bar appearance flags.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void setVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }

    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        int mask = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        // setSystemBarsAppearance takes (appearance, mask). Passing the flag as both turns only
        // light navigation bars on and leaves other flags unchanged.
        controller.setSystemBarsAppearance(mask, mask);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // Appearance 0 with the status-bar mask clears only the light-status-bar flag.
        controller.setSystemBarsAppearance(0, mask);
    }
}

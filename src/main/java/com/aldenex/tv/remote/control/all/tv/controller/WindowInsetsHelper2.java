/*
 * Static wrappers over WindowInsetsController that set system bar appearance or behavior, plus a
 * query for the SDK extension version of Android S.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper2 {


    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // A value of 0 under the light navigation bar mask clears only that flag and leaves the
        // other appearance bits unchanged.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static int getAndroidSSdkExtension() {
        // SdkExtensions exists only from API 30, so callers must check the API level before
        // calling this.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }


    public static void clearAppearance(WindowInsetsController windowInsetsController) {
        // A zero mask selects no appearance bits, so this call changes nothing.
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }


    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // The same flag is passed as both value and mask, which turns on light status bars without
        // touching other bits.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }


    public static void setTransientBarsBySwipe(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}

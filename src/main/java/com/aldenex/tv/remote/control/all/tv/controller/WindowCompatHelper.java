package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Full-screen window setup on API 30 and later, where the system-UI visibility flags give way to
 * the insets controller: the content goes behind the system bars, which are hidden until swiped.
 */
public final class WindowCompatHelper {
    private WindowCompatHelper() {
    }

    public static void applyApi30Flags(Window window) {
        window.setDecorFitsSystemWindows(false);
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}

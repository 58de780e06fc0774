package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Build;
import android.view.WindowManager;

/**
 * Lets a window draw into the display cutout area (short edges), on Android 9 and later.
 */
public final class CutoutHelper {
    private CutoutHelper() {
    }

    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        if (Build.VERSION.SDK_INT >= 28) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}

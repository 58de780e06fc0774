package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.view.View;

/**
 * Places a remote page's title bar (or its back button) below the status bar.
 */
public final class BackButtonHelper {
    private BackButtonHelper() {
    }

    public static void setup(Activity activity, View titleView) {
        UiUtils.fitStatusBar(activity, titleView);
    }
}

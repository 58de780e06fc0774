/*
 * Applies a display-cutout layout mode to a window once a view is attached, but only when that
 * view's insets report a cutout.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class CutoutInsetsListener implements View.OnAttachStateChangeListener {
    public final Window window;

    public CutoutInsetsListener(Window window) {
        this.window = window;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removing itself first makes this a one-shot listener, so later reattachments do not
        // apply the mode again.
        view.removeOnAttachStateChangeListener(this);
        Window window = this.window;
        if (view.getRootWindowInsets() != null && view.getRootWindowInsets().getDisplayCutout() != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            CutoutHelper.applyCutoutMode(attributes);
            // Writing the changed params back is what makes the new mode take effect.
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}

/*
 * On each inset dispatch, decides the side bar's correctImvPo flag from the window's orientation
 * and bottom system inset, then passes the insets to the view's default handling.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.SideBar;

public final class BottomInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Window window;
    public final int minBottomInset;
    public final ApplicationHolder holder;

    public BottomInsetsListener(Window window2, int minBottomInset, ApplicationHolder applicationHolder) {
        this.window = window2;
        this.minBottomInset = minBottomInset;
        this.holder = applicationHolder;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsetsCompat) {
        // The flag stays true for landscape and for null insets. For example, with a minimum of
        // 48, a portrait inset of 24 clears it and 63 keeps it.
        boolean useAltOffset = true;
        // Only a portrait window with a bottom inset below the minimum turns the offset off
        if (this.window.getContext().getResources().getConfiguration().orientation == 1 && windowInsetsCompat != null) {
            int bottomInset = 0;
            // If reading the inset throws, bottomInset stays 0, so any positive minimum clears the
            // flag.
            try {
                bottomInset = windowInsetsCompat.getSystemWindowInsetBottom();
            } catch (Exception e) {
            }
            if (bottomInset < this.minBottomInset) {
                useAltOffset = false;
            }
        }
        // Without a holder the flag is not written, but the insets are still passed on.
        if (this.holder != null) {
            ((SideBar) this.holder.sideBar).correctImvPo = useAltOffset;
        }
        // Returning the view's own result keeps its normal inset handling.
        return view.onApplyWindowInsets(windowInsetsCompat);
    }
}

/*
 * Runs after being posted, so the fragment may be detached by then; the chosen popup is shown only
 * while the fragment still has a view.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote.LgRemoteFragment;

/**
 * Shows one of the LG remote page's lists at the bottom of the screen: 0 channels, 1 programs, 2 inputs.
 */
public final class PopupShowRunnable implements Runnable {
    public final LgRemoteFragment fragment;
    public final View anchor;
    public final int which;

    public PopupShowRunnable(LgRemoteFragment fragment, View anchor, int which) {
        this.fragment = fragment;
        this.anchor = anchor;
        this.which = which;
    }

    @Override
    public final void run() {
        // Without a view there is nothing to place the popup against, so the run is dropped.
        if (!fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        // Any which other than 0 or 1 selects the input popup; a popup not yet built is null and
        // is skipped.
        PopupWindow popup = which == 0 ? fragment.channelPopup : which == 1 ? fragment.programPopup : fragment.inputPopup;
        // A popup that is already showing is left as it is rather than shown a second time.
        if (popup != null && !popup.isShowing()) {
            popup.showAtLocation(fragment.getView(), Gravity.BOTTOM, 0, 0);
        }
    }
}

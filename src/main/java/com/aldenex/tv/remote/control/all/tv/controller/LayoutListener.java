/*
 * Runs layout work for either a popup menu or a scrollable panel, chosen by mode. Each branch
 * unregisters itself before doing anything else, so its work runs on the first global layout pass
 * only. Mode 0 caches the measured content size of an ActionMenu. If the popup is showing and
 * updateOnLayout is set, it moves and resizes the popup using ActionMenu.computeX and computeY
 * with the stored alignments and offsets. Any other mode posts a scroll to the panel's pending
 * position.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object target;

    public LayoutListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0:
                ActionMenu actionMenu = (ActionMenu) this.target;
                // Removing the listener before measuring keeps this branch from running again on
                // later layout passes, including any that the popup update itself triggers.
                actionMenu.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = actionMenu.getContentView().getWidth();
                actionMenu.width = width;
                int height = actionMenu.getContentView().getHeight();
                actionMenu.height = height;
                PopupWindow popupWindow = actionMenu.popupWindow;
                if (popupWindow != null && popupWindow.isShowing() && actionMenu.updateOnLayout) {
                    int i = actionMenu.width;
                    int i2 = actionMenu.height;
                    View view = actionMenu.anchor;
                    int i3 = actionMenu.verticalAlign;
                    int i4 = actionMenu.horizontalAlign;
                    int i5 = actionMenu.horizontalOffset;
                    int i6 = actionMenu.verticalOffset;
                    PopupWindow popupWindow2 = actionMenu.popupWindow;
                    if (popupWindow2 != null) {
                        // Passes the freshly measured size as the window size, so a 300x120
                        // content view gets a 300x120 popup placed against the anchor.
                        popupWindow2.update(view, ActionMenu.computeX(view, i4, i, i5), ActionMenu.computeY(view, i3, i2, i6), i, i2);
                        return;
                    }
                    return;
                }
                return;
            default:
                ScrollablePanel panel = (ScrollablePanel) this.target;
                panel.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int i7 = panel.displayMode;
                // Only display mode 2 passes this test. A negative pendingPosition means there is
                // no position to scroll to.
                if ((i7 == 2 || i7 == 3) && i7 == 2) {
                    int position = panel.layoutState.pendingPosition;
                    if (position >= 0) {
                        // Posting defers the scroll until after the current layout pass has
                        // finished.
                        panel.container.post(new ScrollToPositionRunnable(this, position));
                        return;
                    }
                }
                return;
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.FireTvCircleMenuView;

/**
 * Runs shortly after the finger leaves FireTvCircleMenuView and shows the pad released (mode 0
 * after a release, mode 1 after an interrupted touch).
 */
public final class CircleMenuDelayedAction implements Runnable {
    public final FireTvCircleMenuView view;
    public final int mode;

    public CircleMenuDelayedAction(FireTvCircleMenuView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void run() {
        CircleMenuCallback callback = this.view.callback;
        if (callback != null) {
            callback.handleDpadKeyState(this.view.direction, false);
        }
    }
}

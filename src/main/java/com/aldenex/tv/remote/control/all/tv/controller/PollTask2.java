package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.TimerTask;

/**
 * Runs on MediaCastManager's poll timer: asks the TV's media control for its play state, which
 * MediaCastManager.mediaListener receives.
 */
public final class PollTask2 extends TimerTask {
    @Override
    public void run() {
        MediaControl mediaControl = DeviceManager.getInstance().mediaControl;
        if (mediaControl != null) {
            mediaControl.getPlayState(MediaCastManager.mediaListener);
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.TimerTask;

/**
 * Runs on MediaCastManager's progress timer while media plays: asks the TV's media control for
 * the play position.
 */
public final class ProgressTask extends TimerTask {
    /** The last position the TV reported, in ms. */
    public static volatile long position;

    @Override
    public void run() {
        MediaControl mediaControl = DeviceManager.getInstance().mediaControl;
        if (mediaControl != null) {
            mediaControl.getPosition(new PositionCallback() {
                @Override
                public void onSuccess(Object value) {
                    if (value instanceof Number) {
                        position = ((Number) value).longValue();
                    }
                }

                @Override
                public void onFailure(HttpError httpError) {
                }
            });
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.TimerTask;

/**
 * Runs on MediaCastManager's progress timer while media plays: asks the media control of the
 * connected TV family (as CastControlPresenter) for the play position, which
 * MediaCastManager.deviceListener hands to the screens as a ConnectSdkPlayInfo event.
 */
public final class ProgressTask extends TimerTask {
    @Override
    public void run() {
        String device = MediaCastManager.currentUrl;
        MediaControl mediaControl = (device.equals("LgActivity") || device.equals("AndroidActivity")) ? ConnectionManager.channel : DeviceManager.getInstance().mediaControl;
        if (mediaControl != null) {
            mediaControl.getPosition(MediaCastManager.deviceListener);
        }
    }
}

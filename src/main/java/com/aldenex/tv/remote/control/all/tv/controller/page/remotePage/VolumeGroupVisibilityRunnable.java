/*
 * Shows or hides the volume group of the FireTvPingActivity held as a BackPressCallback's target,
 * using the flag fixed at construction; as a Runnable it can be posted to run later.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import com.aldenex.tv.remote.control.all.tv.controller.BackPressCallback;

public final class VolumeGroupVisibilityRunnable implements Runnable {
    public final BackPressCallback host;
    public final boolean visible;

    public VolumeGroupVisibilityRunnable(BackPressCallback backPressCallback, boolean visible) {
        this.host = backPressCallback;
        this.visible = visible;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BackPressCallback backPressCallback = this.host;
        backPressCallback.getClass();
        int i = FireTvPingActivity.DEFAULT_MODE;
        // The cast requires the callback's target to be a FireTvPingActivity; any other target
        // throws ClassCastException.
        FireTvPingActivity fireTvPingActivity = (FireTvPingActivity) backPressCallback.target;
        fireTvPingActivity.getClass();
        if (this.visible) {
            // 0 is View.VISIBLE and 8 is View.GONE, so hiding also frees the group's layout space.
            fireTvPingActivity.mGroupVolume.setVisibility(0);
        } else {
            fireTvPingActivity.mGroupVolume.setVisibility(8);
        }
    }
}

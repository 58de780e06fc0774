/*
 * Packages an ad manager, its ad metadata and an action number into a Runnable, so that one of two
 * static methods on the manager's class runs later, whenever the task is executed.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaRunnable implements Runnable {
    public final com.inmobi.media.g8 adManager;
    public final AdMetaInfo metaInfo;
    public final int actionId;

    public AdMetaRunnable(com.inmobi.media.g8 adManager, AdMetaInfo metaInfo, int actionId) {
        this.actionId = actionId;
        this.adManager = adManager;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        // Only 0 selects z; every other id, including negatives, selects x.
        switch (this.actionId) {
            case 0:
                com.inmobi.media.g8.z(adManager, metaInfo);
                break;
            default:
                com.inmobi.media.g8.x(adManager, metaInfo);
                break;
        }
    }
}

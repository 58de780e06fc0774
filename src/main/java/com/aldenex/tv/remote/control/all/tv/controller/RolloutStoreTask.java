package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Second step of the staged ad rollout (queued by RolloutCheckTask mode 0): re-reads the rollout
 * ratio from remote config, stores it under thresholdKey and compares it with the per-install draw
 * under randomKey (DispatchTask kind 0), which sets the helper's rolloutEnabled flag.
 */
public final class RolloutStoreTask implements Runnable {
    public final MobileAdsHelper state;
    public final AllRemoteApp app;
    public final String thresholdKey;
    public final String randomKey;

    public RolloutStoreTask(MobileAdsHelper state, AllRemoteApp app, String thresholdKey, String randomKey) {
        this.state = state;
        this.app = app;
        this.thresholdKey = thresholdKey;
        this.randomKey = randomKey;
    }

    @Override
    public final void run() {
        new DispatchTask(0, this.thresholdKey, this, this.app, this.randomKey).run();
    }
}

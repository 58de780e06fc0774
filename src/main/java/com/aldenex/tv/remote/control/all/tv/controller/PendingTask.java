package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Run once the interstitial after the IR dialog's confirm has closed: the IR screen finishes
 * with RESULT_OK (the owner's target is the IrAbRemoteActivity).
 */
public final class PendingTask implements Runnable {
    public final AdManager owner;

    public PendingTask(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The remote is saved with the code file on screen before the IR screen closes.
        ((com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrAbRemoteActivity) owner.target).saveCurrentRemote();
        new AdLoader2(owner).finishWithResult(true);
    }
}

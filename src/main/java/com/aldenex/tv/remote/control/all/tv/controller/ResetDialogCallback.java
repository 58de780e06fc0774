package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.TestRemoteActivity;

/**
 * Confirmation of the test page's reset: steps the test back according to the button flags read
 * when the dialog opened (TestRemoteActivity.handleSaveState).
 */
public final class ResetDialogCallback implements Runnable {
    public final TestRemoteActivity activity;
    public final boolean firstSaved;
    public final boolean secondSaved;
    public final boolean thirdSaved;

    public ResetDialogCallback(TestRemoteActivity activity, boolean firstSaved, boolean secondSaved, boolean thirdSaved) {
        this.activity = activity;
        this.firstSaved = firstSaved;
        this.secondSaved = secondSaved;
        this.thirdSaved = thirdSaved;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        TestRemoteActivity.callHandleSaveState(activity, firstSaved, secondSaved, thirdSaved);
    }
}

package com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.dialog;

import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.ResetDialogCallback;

/**
 * Subclasses get no DialogBuilder; the base receives null.
 */
public abstract class ResetDialog extends BaseDialog {
    protected ResetDialog() {
        super(null);
    }

    /**
     * Asks to confirm the test page's reset (titled with the page's reset label); OK runs the
     * callback, cancel only closes.
     */
    public static void show(android.app.Activity activity, final ResetDialogCallback callback) {
        if (activity.isFinishing()) {
            return;
        }
        new android.app.AlertDialog.Builder(activity)
                .setMessage(callback.activity.mTvReset.getText())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

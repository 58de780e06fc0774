package com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.dialog;

import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;

/**
 * Subclasses get no DialogBuilder; the base receives null.
 */
public abstract class ResetDialog extends BaseDialog {
    protected ResetDialog() {
        super(null);
    }
}

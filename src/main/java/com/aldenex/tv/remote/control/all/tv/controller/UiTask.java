package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

/**
 * Runs on the UI thread after a purchase flow ends (posted by CallbackAdapter kind 24 with kind 2):
 * a successful purchase closes the subscription screen, a failed or cancelled one leaves it open.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final CallbackAdapter callback;
    public final boolean success;

    public UiTask(int kind, CallbackAdapter callback, boolean success) {
        this.kind = kind;
        this.callback = callback;
        this.success = success;
    }

    @Override
    public final void run() {
        Activity activity = (Activity) this.callback.target;
        if (this.success && !activity.isFinishing()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}

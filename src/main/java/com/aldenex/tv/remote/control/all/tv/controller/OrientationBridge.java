/*
 * Adapts a BaseActivity to OrientationController, forwarding each requested orientation value
 * unchanged to the activity's setRequestedOrientation.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class OrientationBridge implements OrientationController {
    final BaseActivity activity;

    public OrientationBridge(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setOrientation(int orientation) {
        activity.setRequestedOrientation(orientation);
    }
}

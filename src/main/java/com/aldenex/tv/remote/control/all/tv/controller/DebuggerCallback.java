/*
 * Receives an Activity once it is ready and passes it, together with the two stored settings
 * objects, to one of two static setup methods, with the stored kind choosing which.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

import com.applovin.impl.d;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerCallback implements d.b {

    public final com.applovin.impl.j debuggerSettings;
    public final com.applovin.impl.sdk.j sdkSettings;
    public final int kind;

    public DebuggerCallback(com.applovin.impl.j debuggerSettings, com.applovin.impl.sdk.j sdkSettings, int kind) {
        this.kind = kind;
        this.debuggerSettings = debuggerSettings;
        this.sdkSettings = sdkSettings;
    }

    @Override
    public final void a(Activity activity) {
        // The activity must match the kind: kind 0 expects a detail activity and any other kind a
        // waterfalls list activity, otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                com.applovin.impl.m.b(this.debuggerSettings, this.sdkSettings, (MaxDebuggerAdUnitDetailActivity) activity);
                break;
            default:
                com.applovin.impl.m.c(this.debuggerSettings, this.sdkSettings, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
                break;
        }
    }
}

/*
 * A Runnable that captures an owner, a container, a lifecycle and an activity. When run, it passes
 * them to one of two static methods of the g type, chosen by the action code.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public final class DeferredLifecycleTask implements Runnable {
    public final Activity activity;

    public final int action;

    public final com.applovin.impl.mediation.g owner;

    public final Lifecycle lifecycle;

    public final ViewGroup container;

    public DeferredLifecycleTask(com.applovin.impl.mediation.g mediationOwner, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, int action) {
        this.action = action;
        owner = mediationOwner;
        container = viewGroup;
        this.lifecycle = lifecycle;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Action 0 calls e; every other value calls u with the same four arguments in the same
        // order.
        switch (action) {
            case 0:
                com.applovin.impl.mediation.g.e(owner, container, lifecycle, activity);
                break;
            default:
                com.applovin.impl.mediation.g.u(owner, container, lifecycle, activity);
                break;
        }
    }
}

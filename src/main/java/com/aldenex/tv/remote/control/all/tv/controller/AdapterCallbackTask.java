/*
 * Packages one of four static calls on the mediation wrapper class as a Runnable, so it can run
 * later wherever a Runnable is accepted. The constructor captures the wrapper, the response
 * parameters, the activity and a selector. When the task runs, it passes the first three to the
 * call that the selector picks.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterCallbackTask implements Runnable {
    public final int actionId;
    public final com.applovin.impl.mediation.g adapterWrapper;
    public final MaxAdapterResponseParameters responseParameters;
    public final Activity activity;

    public AdapterCallbackTask(com.applovin.impl.mediation.g adapterWrapper, MaxAdapterResponseParameters responseParameters, Activity activity, int actionId) {
        this.actionId = actionId;
        this.adapterWrapper = adapterWrapper;
        this.responseParameters = responseParameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // actionId values 0, 1 and 2 each pick their own call. Every other value, negative ones
        // included, falls through to the default call.
        switch (actionId) {
            case 0:
                com.applovin.impl.mediation.g.a(adapterWrapper, responseParameters, activity);
                break;
            case 1:
                com.applovin.impl.mediation.g.l(adapterWrapper, responseParameters, activity);
                break;
            case 2:
                com.applovin.impl.mediation.g.p(adapterWrapper, responseParameters, activity);
                break;
            default:
                com.applovin.impl.mediation.g.n(adapterWrapper, responseParameters, activity);
                break;
        }
    }
}

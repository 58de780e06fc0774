/*
 * Runs a deferred ad load once its context, display and network conditions allow. If the weakly
 * held context is gone, it reports completion with null and stops. If the load must wait, it
 * reposts itself after the configured delay. Otherwise it clears the request's enqueued flag, sets
 * the payload and starts the load.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class DeferredLoadRunnable implements Runnable {
    public final Object argCopy;
    public final AdAdapterBase loader;
    public final Object payload;
    public final WeakReference contextRef;
    public final BaseRequestState request;
    public final LoadCallback callback;

    public DeferredLoadRunnable(AdAdapterBase adAdapterBase, BaseRequestState baseRequestState, LoadCallback loadCallback, Object obj, WeakReference weakReference) {
        this.loader = adAdapterBase;
        this.payload = obj;
        this.contextRef = weakReference;
        this.request = baseRequestState;
        this.callback = loadCallback;
        // argCopy and payload hold the same object passed to the constructor.
        this.argCopy = obj;
    }

    public final void run() {
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            LoadCallback loadCallback = this.callback;
            if (loadCallback != null) {
                loadCallback.onComplete(null);
            }
            return;
        }
        // Retries itself with no limit while a full-screen ad is on screen or there is no network.
        if ((AdEnvironment.INSTANCE.getHost() != null && BaseAdController.adShowing) || !UiUtils.isNetworkAvailable(context)) {
            // Not ready to load now: try again after the configured delay.
            Object source = this.loader.source;
            TaskScheduler.getInstance().postDelayed(this, AdAdapterBase.getRetryDelay((AdConfig) this.request.config));
        } else {
            Object source = this.loader.source;
            // The flag is cleared before load so the request no longer counts as waiting; the load
            // gets the application context, not the weakly held one.
            this.request.enqueued = false;
            this.loader.setPayload(this.argCopy);
            this.loader.load(context.getApplicationContext(), this.request, this.callback);
        }
    }
}

/*
 * Runnable-style task that, when run, takes the pending request stored under a key out of the
 * first map in the request cache and cancels it. The lookup and removal happen under a lock, and
 * the cancel happens after the lock is released.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Map;

public final class CancelRequestTask extends com.bytedance.sdk.component.OY.OY {
    public final RequestCache requestCache;
    public final String key;

    public CancelRequestTask(RequestCache requestCache, String key) {
        super("cancel b b S");
        this.requestCache = requestCache;
        this.key = key;
    }

    @Override
    public final void run() {
        CancellableRequest task;
        // Removal happens while holding the lock on requestMaps, and cancel() is called only after
        // the lock is released.
        synchronized (requestCache.requestMaps) {
            Map map = (Map) requestCache.requestMaps.get(0);
            if (map != null) {
                // Lookup uses RequestKeys.keyFor(key), not the raw key; with no matching entry,
                // task stays null and nothing is cancelled.
                task = (PendingRequest) map.remove(RequestKeys.keyFor(key));
            } else {
                task = null;
            }
        }
        if (task != null) {
            task.cancel();
        }
    }
}

/*
 * Collects results of ad query-info generation into a shared result object and counts down a
 * shared pending counter. On success the query string is stored under requestId; on failure the
 * error message is recorded. In both cases the counter is decremented under its own lock, and the
 * completion task runs once the counter reaches zero. Mode 0 routes through the private helpers,
 * while every other mode does the same work inline.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    public final int mode;

    public QueryInfoCallback(int i) {
        this.mode = i;
    }

    /**
     * requestHolder and requestId must be set before the generator reports back. The holder's
     * first value is the PendingCounter, and its second is the QueryInfoResult that collects the
     * results.
     */
    public AdPlacement requestHolder;

    public String requestId;

    @Override
    public final void onSuccess(QueryInfo info) {
        switch (this.mode) {
            case 0: {
                finishWithQuery(info);
                return;
            }
            default: {
                String token = info.getQuery();
                AdPlacement holder = this.requestHolder;
                String id = this.requestId;
                ((QueryInfoResult) holder.second).queries.put(id, token);

                PendingCounter handler = (PendingCounter) holder.first;
                // Decrementing and testing under the counter's monitor stops concurrent callbacks
                // from losing a decrement, and onComplete runs while the lock is still held.
                // Example: a counter started at 3 runs onComplete on the third result, and any
                // result after that drops the count below zero and runs it again.
                synchronized (handler) {
                    handler.remaining = handler.remaining - 1;
                    if (handler.remaining <= 0) {
                        CompletionTask callback = (CompletionTask) handler.onComplete;
                        if (callback != null) {
                            callback.run();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(String error) {
        switch (this.mode) {
            case 0: {
                finishWithError(error);
                return;
            }
            default: {
                AdPlacement holder = this.requestHolder;
                ((QueryInfoResult) holder.second).errorMessage = error;

                PendingCounter handler = (PendingCounter) holder.first;
                synchronized (handler) {
                    handler.remaining = handler.remaining - 1;
                    if (handler.remaining <= 0) {
                        CompletionTask callback = (CompletionTask) handler.onComplete;
                        if (callback != null) {
                            callback.run();
                        }
                    }
                }
                return;
            }
        }
    }

    private final void finishWithError(String error) {
        AdPlacement holder = this.requestHolder;
        ((QueryInfoResult) holder.second).errorMessage = error;

        PendingCounter handler = (PendingCounter) holder.first;
        synchronized (handler) {
            handler.remaining = handler.remaining - 1;
            if (handler.remaining <= 0) {
                CompletionTask callback = (CompletionTask) handler.onComplete;
                if (callback != null) {
                    callback.run();
                }
            }
        }
    }

    private final void finishWithQuery(QueryInfo info) {
        String query = info.getQuery();
        AdPlacement holder = this.requestHolder;
        String id = this.requestId;
        ((QueryInfoResult) holder.second).queries.put(id, query);

        PendingCounter handler = (PendingCounter) holder.first;
        synchronized (handler) {
            handler.remaining = handler.remaining - 1;
            if (handler.remaining <= 0) {
                CompletionTask callback = (CompletionTask) handler.onComplete;
                if (callback != null) {
                    callback.run();
                }
            }
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Passes the TV transport's answer to a display (kind 0) or play (kind 1) request on to the
 * LoadCallback2 that handles it.
 */
public final class DisplayCallback implements MediaCallback {
    public final LoadCallback2 target;
    public final int kind;

    public DisplayCallback(LoadCallback2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        target.onSuccess(result);
    }

    @Override
    public void onFailure(HttpError httpError) {
        target.onFailure(httpError);
    }
}

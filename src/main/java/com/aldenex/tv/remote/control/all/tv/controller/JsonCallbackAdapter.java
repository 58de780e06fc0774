/*
 * Relays load results to the wrapped callback through AppHandlerHolder's post helpers. Both kinds
 * forward failures the same way. On success, kind 0 casts the result to JSONObject first, so a
 * result of another type throws ClassCastException there; other kinds pass the object through
 * unchanged.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import org.json.JSONObject;

public final class JsonCallbackAdapter implements LoadCallback {
    public final int kind;
    public final LoadCallback callback;

    public JsonCallbackAdapter(int i, LoadCallback callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onFailure(HttpError error) {
        switch (this.kind) {
            case 0:

                AppHandlerHolder.postError(callback, error);
                return;
            default:

                AppHandlerHolder.postError(callback, error);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                JSONObject result = (JSONObject) obj;

                AppHandlerHolder.postSuccess(callback, result);
                return;
            default:

                AppHandlerHolder.postSuccess(callback, obj);
                return;
        }

    }

}

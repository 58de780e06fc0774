/*
 * Task listener that passes failures on unchanged. On success it takes the scale Float out of a
 * FlagScale result. Either outcome is posted to the target completion source through
 * AppHandlerHolder.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class FloatResultListener implements TaskListener {
    public final TaskCompletionSource2 target;

    public FloatResultListener(TaskCompletionSource2 convention) {
        super();

        this.target = convention;
    }

    @Override
    public final void onError(HttpError exception) {
        AppHandlerHolder.postError(target, exception);
    }

    @Override
    public final void onSuccess(Object scale) {
        Float value = ((FlagScale) scale).scale;

        AppHandlerHolder.postSuccess(target, value);
    }
}

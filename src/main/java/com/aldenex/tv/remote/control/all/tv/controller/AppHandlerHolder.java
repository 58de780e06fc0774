package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler of the TV services, and the delivery of their results: every success
 * or failure reaches its callback on the main thread (a null callback is skipped). The decompiled
 * callers name these two deliveries in several ways (resolve / postSuccess / postResult /
 * complete and reject / postError / notifyError / fail); each name below is one of the two.
 */
public final class AppHandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = handler;
    public static final Handler sharedHandler = handler;

    private AppHandlerHolder() {
    }

    /** Runs the task on the main thread, after what is already queued there. */
    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        post(runnable);
    }

    /** Hands the result to callback.onSuccess on the main thread. */
    public static void resolve(final LoadCallback callback, final Object result) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    /** Hands the error to callback.onFailure on the main thread. */
    public static void reject(final LoadCallback callback, final HttpError error) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(error);
            }
        });
    }

    public static void postSuccess(LoadCallback callback, Object result) {
        resolve(callback, result);
    }

    public static void postResult(LoadCallback callback, Object result) {
        resolve(callback, result);
    }

    public static void postError(LoadCallback callback, HttpError error) {
        reject(callback, error);
    }

    public static void notifyError(LoadCallback callback, HttpError error) {
        reject(callback, error);
    }
}

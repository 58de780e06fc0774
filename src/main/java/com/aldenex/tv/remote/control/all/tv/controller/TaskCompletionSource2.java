package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the TV's volume as a Float from 0 to 1. Its implementations name the failure method
 * onError; failures delivered as onFailure reach it.
 */
public interface TaskCompletionSource2 extends LoadCallback {
    void onError(HttpError httpError);

    @Override
    default void onFailure(HttpError httpError) {
        onError(httpError);
    }
}

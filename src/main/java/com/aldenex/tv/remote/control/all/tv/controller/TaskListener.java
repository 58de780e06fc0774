package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the mute state and volume of the TV (a FlagScale). Its implementations name the
 * failure method onError; failures delivered as onFailure reach it.
 */
public interface TaskListener extends LoadCallback {
    void onError(HttpError httpError);

    @Override
    default void onFailure(HttpError httpError) {
        onError(httpError);
    }
}

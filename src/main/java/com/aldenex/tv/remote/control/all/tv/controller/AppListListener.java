package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the list of apps installed on the TV (AppLaunchRequest entries). Its implementations
 * name the failure method onError; failures delivered as onFailure reach it.
 */
public interface AppListListener extends LoadCallback {
    void onError(HttpError httpError);

    @Override
    default void onFailure(HttpError httpError) {
        onError(httpError);
    }
}

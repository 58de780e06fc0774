package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * The pending answer of a TV app-list request (Samsung installed apps, Roku apps): the list that
 * arrives, or the failure, goes to the caller's listener on the main thread.
 */
public class AppListWrapper {
    public final AppListListener listener;

    public AppListWrapper(AppListListener listener) {
        this.listener = listener;
    }

    public void onFailed(String message) {
        AppHandlerHolder.postError(this.listener, new HttpError(message));
    }

    public void onAppsLoaded(ArrayList apps) {
        AppHandlerHolder.postSuccess(this.listener, apps);
    }
}

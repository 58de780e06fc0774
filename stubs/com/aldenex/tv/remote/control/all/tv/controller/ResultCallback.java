package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface ResultCallback {
    default java.lang.Object onResult(boolean p0) { return null; }
    default void onError(com.aldenex.tv.remote.control.all.tv.controller.HttpError p0) {  }
    default void onSuccess(Object p0) {  }
}

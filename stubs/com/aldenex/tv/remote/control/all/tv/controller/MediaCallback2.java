package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface MediaCallback2 {
    default void applyMediaType() {  }
    default void onPositionUnavailable() {  }
    default void onProgress(long p0, long p1) {  }
    default void onConnected() {  }
    default void onDisconnected() {  }
    default Object onSuccess() { onConnected(); return null; }
    default Object onFailure() { onDisconnected(); return null; }
}

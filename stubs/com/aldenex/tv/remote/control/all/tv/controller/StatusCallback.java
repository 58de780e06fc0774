package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface StatusCallback {
    default void onError(int p0, Exception p1) {  }
    default void onEventStart(String p0) {  }
    default void onEvent(int p0, String p1) {  }
    default void onEventUpdate(String p0) {  }
    default void onEventEnd(String p0) {  }
    default void onStatus(int p0, String p1) {  }
}

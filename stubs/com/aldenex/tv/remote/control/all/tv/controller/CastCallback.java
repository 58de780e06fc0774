package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface CastCallback {
    default void onFailed(java.lang.String p0) {  }
    default void onSuccess() {  }
    default void logDebug(String p0) {  }
    default void logError(String p0) {  }
    default void logInfo(String p0) {  }
}

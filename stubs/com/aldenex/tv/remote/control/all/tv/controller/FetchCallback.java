package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface FetchCallback {
    default java.lang.Object onResult(java.lang.String p0) { return null; }
    default java.lang.Object onError(int p0, java.lang.String p1) { return null; }
    default void onFailure(int p0, Object p1) {  }
    default void onResult(int p0, java.lang.String p1) {  }
    default void onConnected() {  }
    default void onScanMessage(String p0) {  }
    default void onIpsFound(java.util.ArrayList p0) {  }
    default void onDisconnected() {  }
    // NetworkConfigLoader's side of the "159>>" config exchange
    default void abortWithError(int code, String message) {  }
    default void reportException(int code, Exception exception) {  }
    default void reportMessage(int code, String message) {  }
    default void sendConfigRequest() {  }
    default void applyRemoteConfig(String reply) {  }
}

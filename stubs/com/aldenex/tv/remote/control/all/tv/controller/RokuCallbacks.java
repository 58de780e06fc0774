package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface RokuCallbacks {
    default void onConnectSucceeded() {  }
    default void onDisconnected() {  }
    default void onStart() {  }
    default void onActivityReady() {  }
    default void onConnectionError(com.aldenex.tv.remote.control.all.tv.controller.HttpError p0) {  }
    default void onConnectionFailed(com.aldenex.tv.remote.control.all.tv.controller.HttpError p0) {  }
    default void onRequestError(com.aldenex.tv.remote.control.all.tv.controller.HttpError p0) {  }
    default Boolean handleP2pMessage(org.json.JSONObject p0) { return null; }
    default void onRokuConnected(Object p0) {  }
}

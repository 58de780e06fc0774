package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface ProxyCallbacks {
    default void onMessage(String p0) {  }
    default void accept(Object p0) {  }
    default Object apply(Object p0) { return null; }
}

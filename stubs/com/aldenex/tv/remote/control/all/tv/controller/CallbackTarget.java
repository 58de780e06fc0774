package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface CallbackTarget {
    java.lang.Object callback = null;
    default void deliver(com.aldenex.tv.remote.control.all.tv.controller.ResultCallback p0) {  }
    default void onResult(boolean p0) {  }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface ValueSupplier {
    default void onCancel() {  }
    default void onStart() {  }
    default void onSaved(boolean p0) {  }
    default Object invoke() { return null; }
    default Object get() { return null; }
}

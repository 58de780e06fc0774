package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface CompletionAction {
    default void onPermissionsResult(android.os.Bundle p0, String[] p1) {  }
    default void run() {  }
}

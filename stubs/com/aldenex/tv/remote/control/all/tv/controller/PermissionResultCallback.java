package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the permission library's request callback (R8-merged into the app package). */
public interface PermissionResultCallback {
    default void onPermissionResult(boolean p0, java.util.ArrayList p1, java.util.ArrayList p2) {  }
    default void onResult(boolean p0) {  }
}

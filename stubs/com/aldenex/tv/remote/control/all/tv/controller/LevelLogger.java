package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a logging interface of a bundled library (R8-merged into the app package). */
public interface LevelLogger {
    default void log(java.util.logging.Level p0, String p1, Throwable p2) {  }
    default void log(java.util.logging.Level p0, String p1) {  }
}

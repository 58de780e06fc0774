package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface FileOpener {
    default Class getDataClass() { return null; }
    default Object open(java.io.File p0) throws java.io.FileNotFoundException { return null; }
    default void close(Object p0) throws java.io.IOException {  }
}

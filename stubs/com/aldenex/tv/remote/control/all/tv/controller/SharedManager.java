package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for an internal of an unidentified SDK that R8 merged into the app package (SharedManager): only the members the merged classes call; does nothing. */
public class SharedManager {
    public final ContextTask task;
    public SharedManager(ContextTask p0) { task = p0; }
}

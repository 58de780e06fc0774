package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for an internal of an unidentified SDK that R8 merged into the app package (ContextTask): only the members the merged classes call; does nothing. */
public class ContextTask {
    public final android.content.Context context;
    public final int kind;
    public ContextTask(android.content.Context p0, int p1) { context = p0; kind = p1; }
}

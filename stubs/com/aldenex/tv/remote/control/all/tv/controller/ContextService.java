package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class ContextService {
    public ContextService(android.content.Context p0, com.aldenex.tv.remote.control.all.tv.controller.ProvidedValue p1, com.aldenex.tv.remote.control.all.tv.controller.CleanerResult p2) { }
}

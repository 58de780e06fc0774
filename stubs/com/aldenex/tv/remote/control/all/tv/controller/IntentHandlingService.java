package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class IntentHandlingService {
    public java.lang.Object finishIntent(android.content.Intent p0) { return null; }
    public java.lang.Object handleIntent(android.content.Intent p0) { return null; }
}

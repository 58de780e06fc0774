package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class RequestHandler {
    public java.lang.Object handle(com.aldenex.tv.remote.control.all.tv.controller.Request2 p0) { return null; }
}

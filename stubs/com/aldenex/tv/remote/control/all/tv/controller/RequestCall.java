package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class RequestCall {
    public Object body;
    public RequestCall(int p0, com.aldenex.tv.remote.control.all.tv.controller.RequestEndpoint p1, com.aldenex.tv.remote.control.all.tv.controller.ResponseParser p2) { }
    public com.aldenex.tv.remote.control.all.tv.controller.RequestCall execute() { return null; }
}

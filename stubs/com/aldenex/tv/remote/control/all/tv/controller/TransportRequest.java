package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class TransportRequest {
    public java.lang.String apiKey;
    public com.aldenex.tv.remote.control.all.tv.controller.LogBatch body;
    public java.net.URL url;
}

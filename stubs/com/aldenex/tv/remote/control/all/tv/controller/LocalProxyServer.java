package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class LocalProxyServer {
    public com.aldenex.tv.remote.control.all.tv.controller.VideoCacheDatabase cache;
    public Object handlers;
    public int port;
    public boolean running;
    public java.net.ServerSocket serverSocket;
    public java.util.concurrent.atomic.AtomicInteger state;
    public static java.lang.String getHost() { return null; }
    public void shutdown() {  }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class ProxyServer {
    public java.lang.Object diskCache;
    public java.lang.Object port;
    public java.lang.Object preloadCache;
    public java.net.ServerSocket serverSocket;
    public Runnable serverTask;
    public java.util.concurrent.atomic.AtomicBoolean started;
    public java.util.concurrent.atomic.AtomicInteger state;
    public static com.aldenex.tv.remote.control.all.tv.controller.ProxyServer getInstance() { return null; }
    public static java.lang.Object getHost() { return null; }
}

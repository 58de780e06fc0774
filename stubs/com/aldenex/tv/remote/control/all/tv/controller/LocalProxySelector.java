package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/* Stand-in for the ProxySelector of a bundled video-cache SDK (R8-merged into the app package): every URI goes direct. */
public class LocalProxySelector extends ProxySelector {
    public final String host;
    public final int port;

    public LocalProxySelector(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public List<Proxy> select(URI uri) {
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
    }
}

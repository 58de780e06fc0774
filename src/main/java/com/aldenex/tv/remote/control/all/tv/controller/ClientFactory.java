/*
 * Maps a ClientConfig to the RemoteClient that getClient returns.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ClientFactory {
    RemoteClient getClient(ClientConfig config);
}

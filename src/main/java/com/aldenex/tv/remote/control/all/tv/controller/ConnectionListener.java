package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Callback for a completed connection.
 */
public interface ConnectionListener {
    /**
     * Called once the connection is established.
     */
    void onConnected();
}

/*
 * Lists the connection states from NONE through PAIRED to DISCONNECTING.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public enum ConnectionState2 {
    NONE,
    INITIAL,
    CONNECTING,
    PAIRING,
    PAIRED,
    DISCONNECTING;

    ConnectionState2() {
    }
}

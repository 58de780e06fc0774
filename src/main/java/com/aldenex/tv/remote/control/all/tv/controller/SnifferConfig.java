package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Network settings of the media sniffer's HTTP client: 20-second timeouts.
 */
public final class SnifferConfig {
    public final long timeoutSeconds = 20L;
}

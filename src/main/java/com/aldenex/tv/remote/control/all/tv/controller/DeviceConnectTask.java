package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Connects a discovered TV on its own thread (kind 0); the device's listeners hear the outcome.
 */
public final class DeviceConnectTask implements Runnable {
    public final TvDevice device;
    public final int kind;

    public DeviceConnectTask(TvDevice device, int kind) {
        this.device = device;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.device.connect();
    }
}

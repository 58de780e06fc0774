package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * One Samsung TV waiting on the legacy remote (TCP port 55000) in BrowserController's entry list
 * (type 0): the TV's socket client, whose service and listener (the TvDevice) hear the outcome
 * through ConnectionStateNotifier; the connection state (running, cleared when the remote stops);
 * and the device state (online once the TV granted the remote).
 */
public class ClientCallback {
    public final SamsungSocketClient client;
    public final Connection connection = new Connection();
    public final Device device = new Device();

    public ClientCallback(SamsungSocketClient client) {
        this.client = client;
    }

    /** Whether the remote session of this entry still runs. */
    public static final class Connection {
        public volatile boolean running;
    }

    /** Whether the TV answered the legacy remote and let it in. */
    public static final class Device {
        public volatile boolean online;
    }
}

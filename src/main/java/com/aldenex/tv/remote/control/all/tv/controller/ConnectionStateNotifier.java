/*
 * Runnable that reports one connection outcome of the owner's SamsungSocketClient to the listener
 * on that client's service. The event code fixed at construction picks the outcome: 0 and 1 report
 * a failed connection, 2 a completed one, and any other value a refused pairing. Every branch does
 * nothing when the listener is null. Each branch casts the listener to TvDevice, so a listener of
 * another type throws ClassCastException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Iterator;

public final class ConnectionStateNotifier implements Runnable {
    public final int event;
    public final ClientCallback owner;

    public ConnectionStateNotifier(ClientCallback clientCallback, int i) {
        this.event = i;
        this.owner = clientCallback;
    }

    @Override
    public final void run() {
        switch (this.event) {
            case 0:
                SamsungSocketClient webSocketClient = this.owner.client;
                ConnectionListener connectionListener = webSocketClient.service.listener;
                if (connectionListener != null) {
                    new HttpError("8002 and 55000 all failed!");
                    ((TvDevice) connectionListener).onConnectionFailed();
                    return;
                }
                return;
            case 1:
                SamsungSocketClient webSocketClient2 = this.owner.client;
                ConnectionListener connectionListener2 = webSocketClient2.service.listener;
                if (connectionListener2 != null) {
                    new HttpError("55000 disConnected!");
                    ((TvDevice) connectionListener2).onConnectionFailed();
                    return;
                }
                return;
            case 2:
                SamsungSocketClient webSocketClient3 = this.owner.client;
                if (webSocketClient3.service.listener != null) {
                    // reportConnected(true) is called on the service before the listener's
                    // onConnected runs.
                    webSocketClient3.service.reportConnected(true);
                    ((TvDevice) webSocketClient3.service.listener).onConnected();
                    return;
                }
                return;
            default:
                SamsungSocketClient webSocketClient4 = this.owner.client;
                ConnectionListener connectionListener3 = webSocketClient4.service.listener;
                if (connectionListener3 != null) {
                    new HttpError("55000 pair denied!");
                    TvDevice tvDevice = (TvDevice) connectionListener3;
                    // For a refused pairing the device gets no onConnectionFailed call; instead
                    // each DiscoveryPluginListener registered on it receives onServiceLost with an
                    // error naming the service.
                    Iterator<DiscoveryPluginListener> it = tvDevice.listeners.iterator();
                    while (it.hasNext()) {
                        it.next().onServiceLost(tvDevice, new HttpError("Failed to pair with service " + webSocketClient4.service.getServiceName(), null));
                    }
                    return;
                }
                return;
        }
    }
}

/*
 * Runnable for a BrowserController that either pings a host through the shared static HostProbe
 * (variant 0) or runs a fresh probe. On a fresh probe it replaces the shared probe and marks every
 * client callback's device online or offline from the probe result. Each change is posted to the
 * app handler as a ConnectionStateNotifier whose kind depends on the result. When a probe succeeds
 * and the controller is not ready, it also queues a follow-up task.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;

public final class HostPingTask implements Runnable {
    public final int variant;
    public final BrowserController pinger;
    public final String host;

    public HostPingTask(BrowserController controller, String host, int variant) {
        this.variant = variant;
        this.pinger = controller;
        this.host = host;
    }

    @Override
    public final void run() {
        String host = this.host;
        BrowserController browserController = this.pinger;
        switch (this.variant) {
            case 0:
                browserController.getClass();
                try {
                    // If the shared probe is null or ping throws, the exception is caught and the
                    // controller is stopped.
                    BrowserController.sharedHelper.ping(host);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    browserController.stopAll();
                    return;
                }
            default:
                int i;
                // Callbacks come from the controller's target list.
                ArrayList arrayList = (ArrayList) browserController.target;
                HostProbe hostProbe = BrowserController.sharedHelper;
                // Any previous probe is closed and cleared first, so at most one probe stays
                // shared.
                if (hostProbe != null) {
                    hostProbe.close();
                    BrowserController.sharedHelper = null;
                }
                try {
                    HostProbe hostProbe2 = new HostProbe(InetAddress.getByName(host));
                    BrowserController.sharedHelper = hostProbe2;
                    i = hostProbe2.probe();
                    // A result of 1 is the only case that keeps the new probe as the shared one.
                    if (i == 1) {
                        // The loop runs over a copy, so callbacks added to or removed from target
                        // meanwhile do not disturb it. Online state is set here, and the kind-2
                        // notification is posted for the handler thread.
                        for (ClientCallback clientCallback : new ArrayList<ClientCallback>(arrayList)) {
                            clientCallback.device.online = true;
                            AppHandlerHolder.post(new ConnectionStateNotifier(clientCallback, 2));
                        }
                        // DelayedRunnable kind 13 is queued on the TaskExecutor only while the
                        // controller is not ready.
                        if (!browserController.ready) {
                            TaskExecutor.getInstance().execute(new DelayedRunnable(browserController, 13));
                            return;
                        }
                        return;
                    }
                    // Result 2 marks devices offline and posts kind 3.
                    if (i == 2) {
                        BrowserController.sharedHelper = null;
                        for (ClientCallback clientCallback : new ArrayList<ClientCallback>(arrayList)) {
                            clientCallback.device.online = false;
                            AppHandlerHolder.post(new ConnectionStateNotifier(clientCallback, 3));
                        }
                        return;
                    }
                    // Any other result is handled like a lookup or I/O failure: offline, kind 0.
                    BrowserController.sharedHelper = null;
                    for (ClientCallback clientCallback : new ArrayList<ClientCallback>(arrayList)) {
                        clientCallback.device.online = false;
                        AppHandlerHolder.post(new ConnectionStateNotifier(clientCallback, 0));
                    }
                } catch (IOException e) {
                    // An IOException, for example when getByName cannot resolve the host, also
                    // drops the probe and posts kind 0.
                    BrowserController.sharedHelper = null;
                    for (ClientCallback clientCallback : new ArrayList<ClientCallback>(arrayList)) {
                        clientCallback.device.online = false;
                        AppHandlerHolder.post(new ConnectionStateNotifier(clientCallback, 0));
                    }
                }
        }
    }
}

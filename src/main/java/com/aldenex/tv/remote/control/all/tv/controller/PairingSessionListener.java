/*
 * Supplies the pairing secret for a PairingSession run on a PairingNetworkThread. Only the
 * input-device role does work; the other callbacks are empty. When asked for input, it may post a
 * PairingRunnable, then blocks on the thread's monitor until deviceName holds a string or the
 * thread reports connected. That string is decoded with the session encoder or as hex, depending
 * on owner.autoRetry, and set as the secret. A missing string or a decode failure tears the
 * session down.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.remote.android.polo.pairing.PairingListener;
import com.google.remote.android.polo.pairing.PairingSession;

public final class PairingSessionListener implements PairingListener {
    public final PairingNetworkThread host;

    public PairingSessionListener(PairingNetworkThread thread) {
        this.host = thread;
    }

    @Override
    public final void onLogMessage(LogLevel logLevel, String str) {

    }

    @Override
    public final void onPerformInputDeviceRole(PairingSession pairingSession) {
        PairingNetworkThread thread = this.host;

        if (!thread.connected) {
            if (thread.owner.listener != null) {
                EventBus.post(new PairingRunnable(thread, 3));
            }
        }

        thread = this.host;
        String str = null;

        // Waits until the pairing code is available unless the thread is already connected.
        synchronized (thread) {
            synchronized (thread) {
                if (!thread.connected) {
                    if (thread.deviceName == null) {
                        try {
                            // Waits once for a notify on the thread's monitor; after waking,
                            // deviceName is read only if the thread is still not connected.
                            thread.wait();
                            if (!thread.connected) {
                                str = thread.deviceName;
                            }
                        } catch (InterruptedException unused) {
                        }
                    } else {
                        str = thread.deviceName;
                    }
                }

            }
        }

        PairingNetworkThread thread2 = this.host;
        // A null string here means the thread was connected, the wait was interrupted, or it woke
        // with no string; each case ends the session.
        if (thread2.connected || str == null) {
            pairingSession.teardown();
            return;
        }

        try {
            if (!thread2.owner.autoRetry) {
                byte[] decodedString = pairingSession.getEncoder().decodeToBytes(str);
                pairingSession.setSecret(decodedString);
            } else {
                byte[] decodedArray = TvRemoteConnection.hexToBytes(str);
                pairingSession.setSecret(decodedArray);
            }
        } catch (IllegalArgumentException | IllegalStateException unused2) {
            pairingSession.teardown();
        }

    }

    @Override
    public final void onPerformOutputDeviceRole(PairingSession pairingSession, byte[] bArr) {

    }

    @Override
    public final void onSessionCreated(PairingSession pairingSession) {

    }

    @Override
    public final void onSessionEnded(PairingSession pairingSession) {

    }
}

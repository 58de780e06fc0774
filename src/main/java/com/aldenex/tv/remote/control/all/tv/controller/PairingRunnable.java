package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.remote.android.polo.pairing.PairingSession;

/**
 * Action 0 tears down the pairing session, 1 reconnects to the stored host and port, and any other
 * value reports a disconnect.
 */
public final class PairingRunnable implements Runnable {
    public final int action;
    public final PairingNetworkThread owner;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                PairingNetworkThread pairingNetworkThread = owner;
                PairingSession pairingSession = pairingNetworkThread.pairingSession;
                // With no session, action 0 does nothing.
                if (pairingSession != null) {
                    pairingSession.teardown();
                    return;
                }
                return;
            case 1:
                TvRemoteConnection connection = owner.owner;
                String str = connection.host;
                connection.connect(connection.port, str);
                return;
            default:
                owner.owner.listener.notifyDisconnected();
                return;
        }
    }

    public PairingRunnable(PairingNetworkThread pairingNetworkThread, int action) {
        this.action = action;
        this.owner = pairingNetworkThread;
    }

}

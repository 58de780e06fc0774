/*
 * Runs one step of the TV pairing and remote-connection flow on whatever thread executes it,
 * chosen by action. The two-argument constructor binds it to a PairingNetworkThread and reaches
 * the connection and listener through that thread's owner. The four-argument constructor fixes
 * action 4, carries the target connection and its parameters itself, and leaves owner null.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.google.remote.android.auth.PacketEncoder;
import com.google.remote.android.polo.pairing.PairingSession;

/**
 * Action 0 tears down the pairing session, 1 reconnects to the stored host and port, 3 asks the listener for the
 * pairing code, 4 starts a scheduled connect (TvRemoteConnection.scheduleConnect), and any other value reports a disconnect.
 */
public final class PairingRunnable implements Runnable {
    /**
     * Action 2 has no case of its own and falls to the default branch.
     */
    public final int action;
    /**
     * This is null for action-4 instances; every other action dereferences it.
     */
    public final PairingNetworkThread owner;
    public TvRemoteConnection connection;
    public boolean autoRetry;
    public String host;
    public int port;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                PairingNetworkThread pairingNetworkThread = owner;
                PairingSession pairingSession = pairingNetworkThread.pairingSession;
                if (pairingSession != null) {
                    pairingSession.teardown();
                    return;
                }
                return;
            case 1:
                TvRemoteConnection connection = owner.owner;
                String str = connection.host;
                // connect takes the port first and then the host. Both are read from the
                // connection, so values stored earlier, for example by action 4, are reused.
                connection.connect(connection.port, str);
                return;
            case 3:
                if (owner.owner.listener != null) {
                    // The listener is null-checked here. The default branch calls it without a
                    // check and throws NullPointerException if it is unset.
                    owner.owner.listener.onPinRequired();
                }
                return;
            case 4:
                TvRemoteConnection target = this.connection;
                // The parameters are copied into the connection before the task starts, so the
                // background session reads them from there.
                target.autoRetry = this.autoRetry;
                target.host = this.host;
                target.port = this.port;
                // The session's reader needs its Wi-Fi lock and the v1 packet writer; both are made once.
                if (target.wifiLock == null && target.app != null) {
                    WifiManager wifiManager = (WifiManager) target.app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    target.wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "TvRemoteConnection");
                    // With reference counting off, a single release frees the lock however many
                    // times it was acquired.
                    target.wifiLock.setReferenceCounted(false);
                }
                if (target.packetEncoder == null) {
                    target.packetEncoder = new PacketEncoder();
                }
                // The session runs as RemoteSessionTask mode 2 on the background executor, so run
                // returns right away.
                BackgroundExecutor2.execute(new RemoteSessionTask(target, 2));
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

    public PairingRunnable(TvRemoteConnection connection, boolean autoRetry, String host, int port) {
        this.action = 4;
        this.owner = null;
        this.connection = connection;
        this.autoRetry = autoRetry;
        this.host = host;
        this.port = port;
    }

}

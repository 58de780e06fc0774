/*
 * Runs one pairing attempt with a TV on its own thread. It opens a TLS socket to host and port
 * using client keys from the owner's key store, then builds a client pairing session whose wire
 * format and code lengths depend on the owner's autoRetry flag. On success the server certificate
 * is stored and code 1 is posted. On failure or any exception the session is torn down, the owner
 * disconnected, and code 2 posted if the owner has a listener.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.remote.android.polo.pairing.ClientPairingSession;
import com.google.remote.android.polo.pairing.PairingContext;
import com.google.remote.android.polo.pairing.PairingSession;
import com.google.remote.android.polo.pairing.message.EncodingOption;
import com.google.remote.android.polo.ssl.DummySSLSocketFactory;
import com.google.remote.android.polo.wire.WireFormat;

import java.io.IOException;

import javax.net.ssl.SSLSocket;

public final class PairingNetworkThread extends Thread {
    public final TvRemoteConnection owner;
    public final Handler handler;
    public ClientPairingSession pairingSession;
    /**
     * Host and port are read only when run opens the socket, so they must be set before start.
     */
    public String host;
    public int port;
    public boolean connected;
    public String deviceName;

    public PairingNetworkThread(TvRemoteConnection owner) {
        this.owner = owner;

        // Each instance starts its own named looper thread, and handler posts to that thread, not
        // the caller's.
        HandlerThread handlerThread = new HandlerThread("PairingClient.Network");
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public final void run() {
        TvRemoteConnection surrogate = owner;
        SSLSocket sslSocket = null;
        try {
            // Key managers come from the owner's key store, so the certificate held there is the
            // one offered to the TV during the handshake.
            sslSocket = (SSLSocket) DummySSLSocketFactory.fromKeyManagers(surrogate.keyStore.getKeyManagers())
                    .createSocket(this.host, this.port);
            PairingContext pairingContext = PairingContext.fromSslSocket(sslSocket, false);

            // Protocol v2 uses protocol buffers and a 6-digit input code; v1 uses JSON and 4 digits
            if (surrogate.autoRetry) {
                this.pairingSession = new ClientPairingSession(WireFormat.PROTOCOL_BUFFERS.getWireInterface(pairingContext), pairingContext, "AndroidTv2", "GoogleTV", surrogate.autoRetry);

                EncodingOption encodingOption = new EncodingOption(EncodingOption.EncodingType.ENCODING_HEXADECIMAL, 4);
                this.pairingSession.addInputEncoding(new EncodingOption(EncodingOption.EncodingType.ENCODING_HEXADECIMAL, 6));
                // The output code stays at 4 hex digits in this branch too; only the input length
                // differs.
                this.pairingSession.addOutputEncoding(encodingOption);
            } else {
                this.pairingSession = new ClientPairingSession(WireFormat.JSON.getWireInterface(pairingContext), pairingContext, "AndroidTV", "GoogleTV", surrogate.autoRetry);

                EncodingOption encodingOption = new EncodingOption(EncodingOption.EncodingType.ENCODING_HEXADECIMAL, 4);
                this.pairingSession.addInputEncoding(encodingOption);
                this.pairingSession.addOutputEncoding(encodingOption);
            }

            PairingSessionListener listener = new PairingSessionListener(this);
            // Runs the whole exchange on this thread and returns whether it succeeded.
            // PairingSessionListener, built around this thread, is what the session is handed
            // while it runs.
            boolean pairingResult = this.pairingSession.doPair(listener);

            if (pairingResult) {
                // If storing throws, control jumps to the catch below, which tears down and
                // reports code 2 even though doPair returned true.
                surrogate.keyStore.storeCertificate(pairingContext.getServerCertificate());

                // Success goes through BackgroundExecutor2 with code 1 and no listener check.
                // Failure uses EventBus with code 2, and only when a listener is set.
                BackgroundExecutor2.a(new PairingRunnable(this, 1));
            } else {
                PairingSession session = this.pairingSession;
                if (session != null) {
                    session.teardown();
                }

                surrogate.disconnect();

                if (surrogate.listener != null) {
                    EventBus.o(new PairingRunnable(this, 2));
                }
            }

            try {
                sslSocket.close();
            } catch (IOException ignored) {
            }
        } catch (Exception ignored) {
            TvRemoteConnection.closeQuietly(sslSocket);
            PairingSession session = this.pairingSession;

            if (session != null) {
                session.teardown();
            }
            surrogate.disconnect();

            if (surrogate.listener != null) {
                EventBus.o(new PairingRunnable(this, 2));
            }
        }
    }
}

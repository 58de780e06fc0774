/*
 * Runnable that performs one remote-control protocol action on a shared TvRemoteConnection, chosen
 * by mode. Mode 0 is the reader loop: it answers configure, set-active and ping requests over the
 * connection's streams and records IME state on the connection. It also posts new
 * RemoteSessionTask instances through EventBus to deliver listener callbacks. Modes 1 and 3 write
 * voice begin and voice end messages, and mode 2 prepares the key store and connects. Modes 4 to 8
 * and any other value touch only the listener. All state read and written lives on the connection
 * object.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.remote.android.auth.PacketParser;
import com.google.remote.android.keystore.KeyStoreManager;
import com.google.remote.android.polo.wire.protobuf.RemoteProto;

import java.io.IOException;
import java.net.SocketException;

import javax.net.ssl.SSLException;

public final class RemoteSessionTask implements Runnable {
    /**
     * Selects the branch taken by run(); it is fixed at construction.
     */
    public final int mode;
    public final TvRemoteConnection owner;

    public RemoteSessionTask(TvRemoteConnection owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Always selects mode 6; the reader loop builds this form when a show request carries a
     * text-field status.
     */
    public RemoteSessionTask(TvRemoteConnection owner, String text) {
        this.mode = 6;
        this.owner = owner;
    }

    @Override
    public final void run() {
        TvRemoteConnection connection;
        int value;
        RemoteProto.RemoteMessage message;
        switch(this.mode) {
            case 0:
                connection = this.owner;
                // The wifi lock is held for the whole read loop and released below once the loop
                // exits, whichever break ends it.
                connection.wifiLock.acquire();
                // Runs until the socket is null or no longer connected, or until one of the breaks
                // below ends the loop.
                while(connection.socket != null && connection.socket.isConnected()) {
                    // autoRetry selects the framing: true parses length-delimited RemoteMessage
                    // protobufs, false passes raw packets to PacketParser.
                    if (connection.autoRetry) {
                        try {
                            message = RemoteProto.RemoteMessage.parseDelimitedFrom(connection.inputStream);
                            if (message == null) {
                                // A null parse means the stream has ended, so the connection is
                                // closed and the loop ends.
                                connection.disconnect();
                                break;
                            }

                            // Dispatches on the request case number. Handled cases continue the
                            // loop, and unknown cases break only out of the switch, so reading
                            // also goes on for them.
                            switch(message.getRequestCase().getNumber()) {
                                case 1:
                                    // Configure requests are answered through the connection with
                                    // the code they carry.
                                    connection.sendConfigure(message.getConfigure().getCode());
                                    continue;
                                case 2:
                                    // Set-active requests get a SetActive reply carrying 639; a
                                    // failed write is swallowed and reading continues.
                                    RemoteProto.SetActive.Builder setActiveBuilder = RemoteProto.SetActive.newBuilder();
                                    RemoteProto.SetActive setActive = setActiveBuilder.setActive(639).build();
                                    RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
                                    builder.setSetActive(setActive);

                                    try {
                                        message = builder.build();
                                        message.writeDelimitedTo(connection.outputStream);
                                    } catch (IOException e) {
                                        e.getMessage();
                                    }
                                    continue;
                                case 8:
                                    // Ping requests are echoed, so a request with val1 42 gets a
                                    // PingResponse with val1 42; write failures are swallowed.
                                    value = message.getPingRequest().getVal1();
                                    RemoteProto.PingResponse pingResponse = RemoteProto.PingResponse.newBuilder().setVal1(value).build();
                                    message = RemoteProto.RemoteMessage.newBuilder().setPingResponse(pingResponse).build();
                                    try {
                                        message.writeDelimitedTo(connection.outputStream);
                                    } catch (IOException e) {
                                        e.getMessage();
                                    }
                                    continue;
                                case 21:
                                    // A positive IME counter posts mode 5 (batch edit started);
                                    // zero or below posts mode 7 (ended). Nothing is posted while
                                    // the listener is null.
                                    if (message.getImeBatchEdit().getImeCounter() > 0) {
                                        if (connection.listener != null) {
                                            EventBus.post(new RemoteSessionTask(connection, 5));
                                        }
                                    } else if (connection.listener != null) {
                                        EventBus.post(new RemoteSessionTask(connection, 7));
                                        continue;
                                    }
                                    continue;
                                case 20:
                                    // Key-inject messages only update the cached text-field status
                                    // and app info, and each is replaced only when present in the
                                    // message.
                                    if (message.getImeKeyInject().hasTextFieldStatus()) {
                                        connection.textFieldStatus = message.getImeKeyInject().getTextFieldStatus();
                                    }

                                    if (message.getImeKeyInject().hasAppInfo()) {
                                        connection.appInfo = message.getImeKeyInject().getAppInfo();
                                    }

                                    message.toString();
                                    continue;
                                case 22:
                                    // A show request with a text-field status replaces the cached
                                    // status and posts a mode 6 task built from its value.
                                    if (message.getImeShowRequest().hasRemoteTextFieldStatus()) {
                                        connection.textFieldStatus = message.getImeShowRequest().getRemoteTextFieldStatus();
                                        String text = connection.textFieldStatus.getValue();
                                        if (connection.listener != null) {
                                            EventBus.post(new RemoteSessionTask(connection, text));
                                        }
                                    }
                                    continue;
                                default:
                                    break;
                                // Case 31 posts mode 8 for onServerRequest; as the last case it
                                // leaves the switch, and the loop reads the next message.
                                case 31:
                                    if (connection.listener != null) {
                                        EventBus.post(new RemoteSessionTask(connection, 8));
                                    }
                            }
                        } catch (Exception e) {
                            // Any failure during parsing or handling ends the read loop at once.
                            break;
                        }
                    } else {
                        try {
                            // A new 64 KiB buffer is allocated for each call. A result of -5
                            // disconnects and ends the loop, any other result reads again, and an
                            // IOException also disconnects and ends it.
                            if (-5 != PacketParser.readPacket(connection.inputStream, new byte[65536])) {
                                continue;
                            }
                            connection.disconnect();
                        } catch (IOException e) {
                            connection.disconnect();
                        }
                        break;
                    }
                }

                try {
                    // The lock is released only if it is held, and exceptions here are ignored so
                    // that cleanup still reaches the readerThread reset.
                    if (connection.wifiLock != null && connection.wifiLock.isHeld()) {
                        connection.wifiLock.release();
                    }
                } catch (Exception e) {
                }

                // Reset only after the loop has ended and the lock has been handled.
                connection.readerThread = null;
                break;
            case 1:
                connection = this.owner;
                if (connection.socket != null && connection.socket.isConnected()) {
                    // Voice begin uses session id -1 and a VoiceConfig with sample rate 8000,
                    // channel config 16 and audio format 2.
                    RemoteProto.VoiceBegin voiceBegin = RemoteProto.VoiceBegin.newBuilder().setSessionId(-1).setVoiceConfig(RemoteProto.VoiceConfig.newBuilder().setSampleRate(8000).setChannelConfig(16).setAudioFormat(2).build()).build();
                    message = RemoteProto.RemoteMessage.newBuilder().setVoiceBegin(voiceBegin).build();

                    try {
                        message.writeDelimitedTo(connection.outputStream);
                    } catch (SocketException e) {
                        connection.reconnect();
                    } catch (SSLException e) {
                        connection.reconnect();
                    } catch (IOException e) {
                        e.getMessage();
                    }
                } else {
                    // With no connected socket nothing is sent, and the connection is shut down
                    // instead.
                    connection.shutdown();
                }
                break;
            case 2:
                connection = this.owner;
                // The key store is created once per connection, and a server identity is
                // initialized only when its alias is missing, before connecting to host and port.
                if (connection.keyStore == null) {
                    connection.keyStore = new KeyStoreManager(connection.app);
                    if(!connection.keyStore.hasServerIdentityAlias()) {
                        connection.keyStore.initializeKeyStore();
                    }
                }

                String host = connection.host;
                connection.connect(connection.port, host);
                break;
            case 3:
                connection = this.owner;
                if (connection.socket != null && connection.socket.isConnected()) {
                    RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
                    // Voice end mirrors voice begin, using session id -1 and the same reconnect
                    // and shutdown handling.
                    builder.setVoiceEnd(RemoteProto.VoiceEnd.newBuilder().setSessionId(-1)).build();

                    try {
                        builder.build().writeDelimitedTo(connection.outputStream);
                    } catch (SocketException e) {
                        connection.reconnect();
                    } catch (SSLException e) {
                        connection.reconnect();
                    } catch (IOException e) {
                        e.getMessage();
                    }
                } else {
                    connection.shutdown();
                }
                break;
            case 4:
                // These modes call the listener directly, so it must be non-null when the task
                // runs, not only when it was posted.
                this.owner.listener.onSessionReady();
                break;
            case 5:
                this.owner.listener.onImeBatchEditStarted();
                break;
            case 6:
                this.owner.listener.getClass();
                break;
            case 7:
                this.owner.listener.onImeBatchEditEnded();
                break;
            case 8:
                this.owner.listener.onServerRequest();
                break;
            default:
                this.owner.listener.getClass();
        }

    }
}

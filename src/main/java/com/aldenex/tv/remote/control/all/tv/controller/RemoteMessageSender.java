/*
 * Runs one write of a protobuf remote message to a shared TvRemoteConnection, meant to be handed
 * to a thread or executor as a Runnable. The mode picks the message: 0 asks the TV to launch the
 * text as an app link, and any other value types the text into the TV's focused field as an IME
 * batch edit. Both paths use the connection's socket and output stream, and on socket or SSL
 * failure they call the connection's reconnect.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.remote.android.polo.wire.protobuf.RemoteProto;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLException;

public final class RemoteMessageSender implements Runnable {
    public final TvRemoteConnection session;
    public final String text;
    /**
     * 0 selects the app-link launch; every other value selects IME text entry.
     */
    public final int mode;
    public RemoteMessageSender(TvRemoteConnection session, String text,int mode) {
        this.mode=mode;
        this.session = session;
        this.text = text;
    }
    @Override
    public final void run() {
        switch (mode){
            case 0:
                TvRemoteConnection tvRemoteConnection=session;
                Socket sock1 = tvRemoteConnection.socket;
                // With no connected socket the link is not sent and the connection is shut down
                // instead.
                if (sock1 == null || !sock1.isConnected()) {
                    tvRemoteConnection.shutdown();
                    break;
                } else {
                    RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
                    RemoteProto.AppLinkLaunchRequest appLinkLaunchRequest = RemoteProto.AppLinkLaunchRequest.newBuilder().setAppLink(this.text).build();
                    builder.setAppLinkLaunchRequest(appLinkLaunchRequest);
                    try {
                        // writeDelimitedTo puts a varint length before the message bytes, so the
                        // receiver can split messages on the stream.
                        builder.build().writeDelimitedTo(tvRemoteConnection.outputStream);
                        break;
                    } catch (SocketException | SSLException e) {
                        tvRemoteConnection.reconnect();
                        break;
                    } catch (IOException e) {
                        e.getMessage();
                        break;
                    }
                }
            default:
                TvRemoteConnection tvConnection=session;
                Socket tvSocket = tvConnection.socket;
                // In this mode a missing or disconnected socket just drops the text, without
                // shutting down.
                if (tvSocket == null || !tvSocket.isConnected()) {
                    return;
                }
                Socket socket = tvConnection.socket;
                if (socket == null || !socket.isConnected()) {
                    tvConnection.shutdown();
                    return;
                } else if (tvConnection.appInfo != null && tvConnection.textFieldStatus != null) { // send the text as an IME batch edit
                    RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
                    RemoteProto.EditInfo.Builder editInfo = RemoteProto.EditInfo.newBuilder().setInsert(0);
                    RemoteProto.ImeObject imeObject = RemoteProto.ImeObject.newBuilder().setParam1(0).setParam2(0).setStr(this.text).build();
                    // The batch edit carries both counters, so both objects must be set; otherwise
                    // the text is not sent.
                    RemoteProto.ImeBatchEdit.Builder imeBatchEdit = RemoteProto.ImeBatchEdit.newBuilder().setFieldCounter(tvConnection.textFieldStatus.getCounterField()).setImeCounter(tvConnection.appInfo.getCounter());
                    imeBatchEdit.addEditInfo(editInfo.setTextFieldStatus(imeObject).build());
                    builder.setImeBatchEdit(imeBatchEdit.build());
                    try {
                        builder.build().writeDelimitedTo(tvConnection.outputStream);
                        return;
                    } catch (SocketException | SSLException e) {
                        tvConnection.reconnect();
                        return;
                    } catch (IOException e) {
                        e.getMessage();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}

/*
 * Presenter that starts a Roku remote connection for a given IP address. connect builds a
 * RemoteHelper tied to this presenter and resets the token on the shared socket manager. When the
 * address passes the pattern check, it opens an OkHttp WebSocket whose listener gets the helper
 * and the IP; otherwise it posts a ConnectCallbackTask for the helper on the main dispatcher. The
 * helper stays in connection until detach clears it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.TextUtils;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;

import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectPresenter extends BasePresenter {
    public final UnknownFields taskRunner;
    public RemoteHelper connection;

    public ConnectPresenter() {
        super(1);
        this.taskRunner = new UnknownFields(1);
    }

    @Override
    public final void detach() {
        super.detach();
        this.connection = null;
    }

    public final void connect(String ip) {
        // A null or empty address skips connecting and only asks the attached Roku activity to
        // refresh its connect state; with no view attached, nothing happens.
        if (TextUtils.isEmpty(ip)) {
            RokuView roku = (RokuView) getView();
            if (roku != null) {
                ((RokuActivity) roku).updateConnectState();
            }
            return;
        }
        this.connection = new RemoteHelper(this, ip, false, 27);
        RokuConnection connection = RokuSocketManager.Companion.getInstance();
        Intrinsics.checkNotNull(ip);
        RemoteHelper remoteHelper = this.connection;
        Intrinsics.checkNotNull(remoteHelper);
        RokuSocketManager roku = (RokuSocketManager) connection;
        // The token is set to the literal text "null", not a null reference, before each new
        // attempt.
        roku.token = "null";
        Pattern compile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        if (compile.matcher(ip).matches()) {
            try {
                Request build = new Request.Builder().url("http://" + ip + ":" + RequestUtil.decode(""))
                        .addHeader(RequestUtil.decode(""), RequestUtil.decode(""))
                        .addHeader(RequestUtil.decode(""), RequestUtil.decode("")).build();
                // The socket is stored on the shared manager, so each later connect replaces the
                // reference kept there.
                roku.webSocket = ((OkHttpClient) roku.client.getValue()).newWebSocket(build, new JakuSocketListener(roku, remoteHelper, ip));
                return;
            } catch (Exception e) {
                e.getMessage();
                remoteHelper.onConnectFailed();
                return;
            }
        }
        // An address that fails the pattern never opens a socket; the helper is passed to a
        // ConnectCallbackTask posted on the main dispatcher.
        EventDispatcher.main.post(new ConnectCallbackTask(remoteHelper, 0));
    }
}

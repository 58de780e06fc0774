package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.rk.model.JakuCommands;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

/**
 * The one ECP-2 WebSocket session to a Roku device. ConnectPresenter opens the socket with a
 * JakuSocketListener, which answers the authenticate challenge and sets {@link #isConnected}.
 * Requests are JSON maps built by RequestUtil and sent with {@link #getGson()}.
 * <p>
 * Shared state, one name each: {@code webSocket} (the open socket), {@code isConnected} (open and
 * usable), {@code manuallyClosed} (closed by the screen, so no reconnect), {@code token} and
 * {@code lastRequestId} (request ids), and one callback field per reply kind
 * ({@code deviceInfoCallback}, {@code channelsCallback}, {@code iconCallback}).
 */
public final class RokuSocketManager implements RokuConnection, CommandController {
    public static final Companion Companion = new Companion();
    public static final ManagerHolder holder = new ManagerHolder();
    private static volatile RokuSocketManager instance;

    /** Built on first use; the WebSocket needs a ping so idle sessions stay open. */
    public final Lazy client = LazyKt.lazy(() -> new OkHttpClient.Builder()
            .connectTimeout(5L, TimeUnit.SECONDS)
            .readTimeout(0L, TimeUnit.MILLISECONDS)
            .pingInterval(30L, TimeUnit.SECONDS)
            .build());
    private final Gson gson = new Gson();

    public volatile WebSocket webSocket;
    public volatile boolean isConnected;
    public volatile boolean manuallyClosed;
    public String token = "null";
    public String lastRequestId = "";
    /** Callback of the last request sent by ConnectCallbackTask. */
    public Object callback;
    public AdLoader2 deviceInfoCallback;
    public AdManager channelsCallback;
    public ApplicationHolder iconCallback;
    public Object listener;
    public Object device;
    public String pendingMessage;

    public static RokuConnection getInstance() {
        if (instance == null) {
            synchronized (RokuSocketManager.class) {
                if (instance == null) {
                    instance = new RokuSocketManager();
                }
            }
        }
        return instance;
    }

    public final Gson getGson() {
        return this.gson;
    }

    public final boolean isConnected() {
        return this.webSocket != null && this.isConnected;
    }

    /**
     * Sends one ECP-2 key-press for a playback command. Nothing is sent while the socket is down.
     */
    public final void sendCommand(JakuCommands command) {
        sendKey(keyOf(command));
    }

    /** Sends an ECP-2 key-press request with the given ECP key name (for example "Home"). */
    public final void sendKey(String key) {
        WebSocket socket = this.webSocket;
        if (socket == null || !this.isConnected || key == null) {
            return;
        }
        HashMap<String, String> request = RequestUtil.buildRequest("key-press", nextRequestId());
        request.put("param-key", key);
        socket.send(this.gson.toJson(request));
    }

    private int requestCounter = 100;

    private synchronized String nextRequestId() {
        this.requestCounter++;
        return String.valueOf(this.requestCounter);
    }

    private static String keyOf(JakuCommands command) {
        String name = String.valueOf(command);
        switch (name) {
            case "REWIND":
                return "Rev";
            case "FORWARD":
                return "Fwd";
            case "PLAY":
                return "Play";
            default:
                return name;
        }
    }

    public static final class Companion {
        public final RokuConnection getInstance() {
            return RokuSocketManager.getInstance();
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * State and commands of the Roku remote screen over the External Control Protocol on HTTP port
 * 8060 (keypress, query/device-info, query/apps, launch, search). When the ECP-2 WebSocket session
 * of RokuSocketManager is up, keys go through it instead.
 */
public final class NetworkUtils {
    public static final int ECP_PORT = 8060;

    /** The device answered query/device-info at {@link #targetIp}. */
    public static volatile boolean connected;
    /** Set to drop the result of a connect still running. */
    public static volatile boolean cancelled;
    public static volatile boolean connectPending;
    /** The device reported is-tv true (a Roku TV: the input key is shown). */
    public static volatile boolean isRokuTv;
    /** Channel icons are loaded from the device's query/icon URL rather than from cached bitmaps. */
    public static volatile boolean loadIconFromUrl = true;
    public static volatile String targetIp = "";
    public static volatile String deviceName = "";
    public static volatile String lastSearch = "";
    public static final ArrayList<RokuChannel> channels = new ArrayList<>();
    public static final ArrayList callbacks = new ArrayList();

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final MediaType EMPTY = MediaType.parse("text/plain");
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(3L, TimeUnit.SECONDS)
            .readTimeout(5L, TimeUnit.SECONDS)
            .build();

    private NetworkUtils() {
    }

    public static boolean isConnected() {
        return connected || ((RokuSocketManager) RokuSocketManager.getInstance()).isConnected();
    }

    public static boolean isDisconnected() {
        return !isConnected();
    }

    /** A key was pressed without a device: the page offers to reconnect. */
    public static boolean shouldShowPrompt() {
        return !isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    /** Base URL of the device, for example "http://192.168.1.20:8060". */
    public static String getLocalAddress() {
        return "http://" + targetIp + ":" + ECP_PORT;
    }

    public static void sendKey(RemoteKey2 key) {
        RokuSocketManager socket = (RokuSocketManager) RokuSocketManager.getInstance();
        if (socket.isConnected()) {
            socket.sendKey(key.key);
            return;
        }
        post("keypress/" + key.key);
    }

    public static void sendPower() {
        sendKey(RemoteKey2.POWER);
    }

    public static void sendPowerKey() {
        sendKey(RemoteKey2.POWER);
    }

    /** Types the text one character at a time ("Lit_" keys), in order. */
    public static void sendText(String text) {
        if (text == null) {
            return;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            post("keypress/Lit_" + encode(new String(Character.toChars(cp))));
        }
    }

    /** Opens the device's search with the spoken or typed keyword. */
    public static void sendSearchText(String text) {
        lastSearch = text == null ? "" : text;
        post("search/browse?keyword=" + encode(lastSearch));
    }

    public static void launch(String channelId) {
        post("launch/" + encode(channelId));
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /** POSTs an ECP command on the background thread; failures are dropped. */
    public static void post(final String path) {
        final String url = getLocalAddress() + "/" + path;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    postNow(url);
                } catch (IOException ignored) {
                }
            }
        });
    }

    public static int postNow(String url) throws IOException {
        Request request = new Request.Builder().url(url).post(RequestBody.create(EMPTY, new byte[0])).build();
        try (Response response = client.newCall(request).execute()) {
            return response.code();
        }
    }

    /** GETs an ECP query (for example "query/device-info"); null unless the device answers 200. */
    public static String query(String path) throws IOException {
        Request request = new Request.Builder().url(getLocalAddress() + "/" + path).get().build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            return body.string();
        }
    }
}

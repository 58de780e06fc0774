/*
 * Stand-in for a Samsung Tizen TV (a device; no real TV here): what the app's SamsungService / SamsungSocketClient
 * and its SSDP discovery use. It answers SSDP M-SEARCHes for the UPnP MediaRenderer (from this machine only) with
 * LOCATION http://127.0.0.1:9197/dmr and serves that device description (manufacturer Samsung Electronics); it
 * serves the device info GET http://127.0.0.1:8001/api/v2/ (with its Wi-Fi MAC) and the remote-control WebSocket
 * wss://127.0.0.1:8002/api/v2/channels/samsung.remote.control (self-signed certificate made with bcprov).
 * On connect it plays the viewer at the TV's "allow this remote?" prompt: it answers
 * {"event":"ms.channel.connect","data":{...,"token":...}} or, when refusing, ms.channel.unauthorized and closes.
 * It prints what it received: "connect <path> name=... token=...", "key KEY_VOLUP", "text hello",
 * "request GET /api/v2/", "request ed.installedApp.get" (answered with a short app list), or the raw message.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Plays a Samsung TV for the app on three loopback ports: an SSDP answer points at the UPnP
 * description on 9197, 8001 serves the device record with its Wi-Fi MAC, and 8002 is a TLS
 * WebSocket whose connect handler either grants the remote-control channel or refuses it. Messages
 * on an open channel are decoded into key, text or installed-app requests and recorded in order.
 * start retries binding up to 60 times, half a second apart, and calls stop between attempts so
 * that servers bound by a failed attempt are released.
 */
public final class SamsungTv {
    public static final int WSS_PORT = 8002;
    public static final int REST_PORT = 8001;
    public static final int DESCRIPTION_PORT = 9197;
    public static final String WIFI_MAC = "F4:7B:09:5A:10:2C";
    /**
     * Every allowed connection is handed this same token, and the token a client sends is only
     * recorded, never checked, whereas a real TV issues its own token and uses it to skip its
     * prompt on later connects.
     */
    public static final String TOKEN = "19720305";
    private static final String MEDIA_RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String UUID = "0b1c2d3e-standin-samsung-tv";
    private static final String UDN = "uuid:" + UUID;

    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final boolean allow;
    private WebSocketServer server;
    private HttpServer description;
    private HttpServer rest;
    private final SsdpResponder ssdp = new SsdpResponder(MEDIA_RENDERER, "http://127.0.0.1:" + DESCRIPTION_PORT + "/dmr", UUID);

    /** allow: what the viewer answers to the TV's "allow this remote?" prompt. */
    public SamsungTv(boolean allow) {
        this.allow = allow;
    }

    public SamsungTv() {
        this(true);
    }

    public static void main(String[] args) throws Exception {
        boolean refuse = false;
        for (String arg : args) {
            refuse |= arg.equals("--refuse");
        }
        new SamsungTv(!refuse).start();
        System.out.println("Samsung TV stand-in: wss://127.0.0.1:" + WSS_PORT + ", description http://127.0.0.1:" + DESCRIPTION_PORT
                + "/dmr, SSDP answers" + (refuse ? " (refuses the remote)" : "") + " (Ctrl-C to stop)");
    }

    /** What the TV received so far, one line each. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void record(String line) {
        received.add(line);
        System.out.println("[SamsungTv] " + line);
    }

    public synchronized SamsungTv start() throws Exception {
        // another run on this machine may still hold the ports for a moment: wait for them (up to 30 s)
        for (int attempt = 1; ; attempt++) {
            try {
                startWebSocket();
                description = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), DESCRIPTION_PORT), 0);
                rest = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), REST_PORT), 0);
                break;
            } catch (Exception busy) {
                stop();
                if (attempt == 60) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
        description.createContext("/dmr", exchange -> {
            byte[] body = descriptionXml().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        description.start();
        rest.createContext("/api/v2/", exchange -> {
            record("request " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = ("{\"device\":{\"name\":\"[TV] Samsung Stand-in\",\"modelName\":\"UE55TU7000 stand-in\",\"ip\":\"127.0.0.1\","
                    + "\"networkType\":\"wireless\",\"wifiMac\":\"" + WIFI_MAC + "\",\"TokenAuthSupport\":\"true\",\"PowerState\":\"on\"},"
                    + "\"name\":\"[TV] Samsung Stand-in\",\"type\":\"Samsung SmartTV\",\"uri\":\"http://127.0.0.1:" + REST_PORT + "/api/v2/\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        rest.start();
        ssdp.start();
        return this;
    }

    /** The TV leaves the network for a moment (switched off, Wi-Fi lost): every open remote connection ends. */
    public synchronized void dropClients() {
        if (server != null) {
            for (WebSocket conn : server.getConnections()) {
                conn.close();
            }
        }
    }

    public synchronized void stop() {
        ssdp.stop();
        if (description != null) {
            description.stop(0);
            description = null;
        }
        if (rest != null) {
            rest.stop(0);
            rest = null;
        }
        if (server != null) {
            try {
                server.stop(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = null;
        }
    }

    private void startWebSocket() throws Exception {
        final CountDownLatch started = new CountDownLatch(1);
        final Exception[] failure = new Exception[1];
        WebSocketServer s = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), WSS_PORT)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                SamsungTv.this.onClient(conn, handshake.getResourceDescriptor());
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                SamsungTv.this.onText(conn, message);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) {
                    failure[0] = ex;
                    started.countDown();
                }
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        s.setReuseAddr(true);
        s.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(selfSigned()));
        s.start();
        if (!started.await(5, TimeUnit.SECONDS) || failure[0] != null) {
            s.stop(0);
            throw new IllegalStateException("Samsung stand-in could not listen on " + WSS_PORT, failure[0]);
        }
        server = s;
    }

    private void onClient(WebSocket conn, String resource) {
        String name = "";
        String token = "";
        String path = resource;
        int q = resource.indexOf('?');
        if (q >= 0) {
            path = resource.substring(0, q);
            for (String part : resource.substring(q + 1).split("&")) {
                int eq = part.indexOf('=');
                String key = eq < 0 ? part : part.substring(0, eq);
                String value = eq < 0 ? "" : part.substring(eq + 1);
                if (key.equals("name")) {
                    try {
                        name = new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
                    } catch (IllegalArgumentException e) {
                        name = value;
                    }
                } else if (key.equals("token")) {
                    token = value;
                }
            }
        }
        record("connect " + path + " name=" + name + " token=" + token);
        if (!path.equals("/api/v2/channels/samsung.remote.control")) {
            conn.close(1008, "unknown channel");
            return;
        }
        // The answer to the prompt is fixed when the TV is built and applies to every connection
        // alike, whatever name or token it brings.
        if (!allow) {
            record("refused");
            conn.send("{\"event\":\"ms.channel.unauthorized\"}");
            conn.close();
            return;
        }
        JsonObject client = new JsonObject();
        client.addProperty("id", "remote-1");
        client.addProperty("isHost", false);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("name", Base64.getEncoder().encodeToString(name.getBytes(StandardCharsets.UTF_8)));
        client.add("attributes", attributes);
        JsonArray clients = new JsonArray();
        clients.add(client);
        JsonObject data = new JsonObject();
        data.add("clients", clients);
        data.addProperty("id", "remote-1");
        data.addProperty("token", TOKEN);
        JsonObject event = new JsonObject();
        event.addProperty("event", "ms.channel.connect");
        event.add("data", data);
        conn.send(event.toString());
    }

    private void onText(WebSocket conn, String message) {
        JsonObject json;
        try {
            JsonElement parsed = JsonParser.parseString(message);
            json = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null) {
            record("message " + message);
            return;
        }
        String method = string(json, "method");
        JsonObject params = json.has("params") && json.get("params").isJsonObject() ? json.getAsJsonObject("params") : new JsonObject();
        if ("ms.remote.control".equals(method)) {
            String type = string(params, "TypeOfRemote");
            if ("SendRemoteKey".equals(type)) {
                record("key " + string(params, "DataOfCmd"));
                return;
            }
            if ("SendInputString".equals(type)) {
                String text;
                try {
                    text = new String(Base64.getDecoder().decode(string(params, "Cmd")), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    text = string(params, "Cmd");
                }
                record("text " + text);
                return;
            }
        } else if ("ms.channel.emit".equals(method) && "ed.installedApp.get".equals(string(params, "event"))) {
            record("request ed.installedApp.get");
            // The installed-app list is always these two entries.
            conn.send("{\"event\":\"ed.installedApp.get\",\"from\":\"host\",\"data\":{\"data\":["
                    + "{\"appId\":\"111299001912\",\"name\":\"YouTube\",\"app_type\":2},"
                    + "{\"appId\":\"3201907018807\",\"name\":\"Netflix\",\"app_type\":2}]}}");
            return;
        }
        record("message " + message);
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String descriptionXml() {
        return "<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><device>"
                + "<deviceType>" + MEDIA_RENDERER + "</deviceType>"
                + "<friendlyName>[TV] Samsung Stand-in</friendlyName>"
                + "<manufacturer>Samsung Electronics</manufacturer>"
                + "<modelName>UE55TU7000 stand-in</modelName><modelNumber>AllShare1.0</modelNumber>"
                + "<UDN>" + UDN + "</UDN></device></root>";
    }

    /** A TLS context with a fresh self-signed certificate, like the TV's own (it names no address). */
    private static SSLContext selfSigned() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        Certificate cert = AndroidTv.selfSigned(pair, "CN=SmartViewSDK stand-in, O=Stand-in, C=KR");
        char[] password = "standin".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, password);
        keyStore.setKeyEntry("tv", pair.getPrivate(), password, new Certificate[]{cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }
}

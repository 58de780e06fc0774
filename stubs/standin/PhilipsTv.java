/*
 * Stand-in for a Philips TV (a device; no real TV here): the JointSPACE v1 key API the app's
 * com.connectsdk.service.PhilipsService calls, POST http://127.0.0.1:1925/1/input/key {"key": "CursorUp"} (the port the
 * service names; GET /1/system answers a system record), and the mDNS answer for _philipstv_rpc._tcp so the app's
 * discovery finds it at 127.0.0.1. The TV takes keys without pairing (as the service expects). It prints each key
 * ("key CursorUp").
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records each key POSTed as JSON to /1/input/key, returns a fixed system record for /1/system and
 * answers anything else with an empty 404, while announcing itself over mDNS. Unlike a real TV,
 * which listens on its network address, the HTTP server binds only the loopback address, and a key
 * POST whose body lacks a string key falls through to the 404.
 */
public final class PhilipsTv {
    public static final int PORT = 1925;
    public static final String SERVICE_TYPE = "_philipstv_rpc._tcp.local.";

    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private final MdnsResponder mdns = new MdnsResponder(SERVICE_TYPE, "Philips TV stand-in", PORT);
    private HttpServer server;

    public static void main(String[] args) throws Exception {
        new PhilipsTv().start();
        System.out.println("Philips stand-in: http://127.0.0.1:" + PORT + "/1/input/key, mDNS " + SERVICE_TYPE + " (Ctrl-C to stop)");
    }

    public synchronized PhilipsTv start() throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        s.createContext("/", this::handle);
        s.start();
        server = s;
        mdns.start();
        return this;
    }

    public synchronized void stop() {
        mdns.stop();
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** What the TV received, in order. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void log(String line) {
        received.add(line);
        System.out.println("[PhilipsTv] " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = body(ex);
        if (path.equals("/1/input/key") && ex.getRequestMethod().equals("POST")) {
            String key = null;
            try {
                JsonElement e = JsonParser.parseString(body);
                key = e.getAsJsonObject().get("key").getAsString();
            } catch (Exception ignored) {
                // not a key request
            }
            if (key != null) {
                log("key " + key);
                send(ex, 200, "");
                return;
            }
        }
        if (path.equals("/1/system")) {
            send(ex, 200, "{\"menulanguage\":\"English\",\"name\":\"Philips TV stand-in\",\"country\":\"Germany\","
                    + "\"serialnumber\":\"STANDIN\",\"softwareversion\":\"QF1EU-0.150.102.0\",\"model\":\"55PUS7000/12\"}");
            return;
        }
        log("request " + ex.getRequestMethod() + " " + path);
        send(ex, 404, "");
    }

    private static String body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
        ex.close();
    }
}

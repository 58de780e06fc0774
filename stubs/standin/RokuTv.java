/*
 * Stand-in for a Roku TV (a device; no real TV here): answers the External Control Protocol over HTTP on
 * 127.0.0.1:8060 as the app's Roku screens use it (GET /query/device-info, /query/apps, /query/icon/<id>,
 * /query/media-player; POST /keypress/<key>, /keydown/<key>, /keyup/<key>, /launch/<id>, /input?...,
 * /search/browse?keyword=...) and prints what it received ("keypress Home", "launch 12", "search news" ...).
 * The ECP-2 WebSocket is not served: the app's URL, port and headers for it are hidden strings left empty.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Answers Roku External Control Protocol requests over HTTP: GET query paths return fixed device
 * info, the channel list, an icon or an idle media player, and POST key, launch, input and search
 * paths are recorded with their decoded argument. Unlike a real Roku, which listens on its network
 * address, it binds only the loopback address, and a request with any other method or path gets an
 * empty 404.
 */
public final class RokuTv {
    public static final int PORT = 8060;

    /** id and name of the channels query/apps lists. */
    private static final String[][] APPS = {{"12", "Netflix"}, {"837", "YouTube"}, {"2285", "Hulu"}};

    /** A 1x1 PNG, the icon of every channel. */
    private static final byte[] ICON = {
            (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0,
            31, 21, (byte) 0xC4, (byte) 0x89, 0, 0, 0, 13, 'I', 'D', 'A', 'T', 120, (byte) 0x9C, 99, (byte) 0xF8, (byte) 0xCF,
            (byte) 0xC0, (byte) 0xF0, 31, 0, 5, 0, 1, (byte) 0xFF, (byte) 0x89, (byte) 0x99, 61, 29, 0, 0, 0, 0, 'I', 'E', 'N',
            'D', (byte) 0xAE, 'B', 96, (byte) 0x82};

    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final boolean isTv;
    private HttpServer server;

    public RokuTv(boolean isTv) {
        this.isTv = isTv;
    }

    public RokuTv() {
        this(true);
    }

    public static void main(String[] args) throws IOException {
        new RokuTv().start();
        System.out.println("Roku stand-in: ECP on http://127.0.0.1:" + PORT + " (Ctrl-C to stop)");
    }

    public synchronized RokuTv start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "roku-standin");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** What the TV received, in order: "keypress Up", "keydown Lit_a", "launch 12", "input ...", "search ...". */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void record(String what) {
        received.add(what);
        System.out.println("[RokuTv] " + what);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            ex.getRequestBody().readAllBytes();
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            String[] parts = path.substring(1).split("/", 2);
            String head = parts[0];
            String arg = parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
            if ("GET".equals(method) && "query".equals(head)) {
                if (arg.equals("device-info")) {
                    send(ex, 200, "text/xml", deviceInfo());
                } else if (arg.equals("apps")) {
                    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<apps>\n");
                    for (String[] app : APPS) {
                        xml.append("  <app id=\"").append(app[0]).append("\" type=\"appl\" version=\"1.0.0\">").append(app[1]).append("</app>\n");
                    }
                    send(ex, 200, "text/xml", xml.append("</apps>\n").toString());
                } else if (arg.startsWith("icon/")) {
                    sendBytes(ex, 200, "image/png", ICON);
                } else if (arg.equals("media-player")) {
                    // Always reports a closed player, even after a launch, where a real Roku
                    // reports the state of what it is playing.
                    send(ex, 200, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<player error=\"false\" state=\"close\"/>\n");
                } else {
                    send(ex, 404, "text/plain", "");
                }
                return;
            }
            if ("POST".equals(method)) {
                switch (head) {
                    case "keypress":
                    case "keydown":
                    case "keyup":
                    case "launch":
                        // A launch is only recorded and answered with 200; no channel starts, so
                        // later queries look the same as before it.
                        record(head + " " + arg);
                        send(ex, 200, "text/plain", "");
                        return;
                    case "input":
                        record("input " + (query == null ? "" : URLDecoder.decode(query, StandardCharsets.UTF_8)));
                        send(ex, 200, "text/plain", "");
                        return;
                    case "search":
                        String keyword = "";
                        if (query != null) {
                            for (String pair : query.split("&")) {
                                if (pair.startsWith("keyword=")) keyword = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
                            }
                        }
                        record("search " + keyword);
                        send(ex, 200, "text/plain", "");
                        return;
                    default:
                        break;
                }
            }
            send(ex, 404, "text/plain", "");
        } finally {
            ex.close();
        }
    }

    private String deviceInfo() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<device-info>\n"
                + "  <udn>29380000-0000-1000-8000-stand-in-roku</udn>\n"
                + "  <serial-number>STANDIN0001</serial-number>\n"
                + "  <device-id>STANDIN0001</device-id>\n"
                + "  <vendor-name>Roku</vendor-name>\n"
                + "  <model-name>Stand-in Roku TV</model-name>\n"
                + "  <model-number>7000X</model-number>\n"
                + "  <friendly-device-name>Stand-in Roku</friendly-device-name>\n"
                + "  <user-device-name>Living Room Roku</user-device-name>\n"
                + "  <software-version>12.5.0</software-version>\n"
                + "  <software-build>4178</software-build>\n"
                + "  <supports-find-remote>true</supports-find-remote>\n"
                + "  <supports-private-listening>true</supports-private-listening>\n"
                + "  <is-tv>" + isTv + "</is-tv>\n"
                + "  <is-stick>false</is-stick>\n"
                + "</device-info>\n";
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        sendBytes(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}

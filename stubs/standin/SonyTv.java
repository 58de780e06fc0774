/*
 * Stand-in for a Sony BRAVIA TV (a device; no real TV here): the HTTP API the app's com.connectsdk.service.SonyService,
 * AppListFetchTask and TvAppClickListener call, on http://127.0.0.1 (port 80: the app builds these URLs from the TV's
 * address alone, "http://" + ip + "/sony/...", so no other port can be used; binding it needs root or
 * CAP_NET_BIND_SERVICE), and the SSDP answer for urn:schemas-sony-com:service:IRCC:1 so the app's discovery finds it.
 *   GET  /dd.xml                    device description (friendlyName, manufacturer, modelName, UDN)
 *   POST /sony/accessControl        actRegister: without Authorization the TV shows a 4-digit PIN (printed; pin()) and
 *                                   answers 401; with "Basic base64(:PIN)" and the right PIN 200 + Set-Cookie auth=...
 *   POST /sony/system               getRemoteControllerInfo: the key names and their IRCC codes
 *   POST /sony/IRCC                 SOAP X_SendIRCC with an IRCC code (needs the auth cookie)
 *   POST /sony/appControl           getApplicationList / setActiveApp (need the auth cookie)
 * It prints what it received ("pin shown 4821", "paired", "key Up", "apps", "launch <uri>", "refused key Up" ...).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Serves every HTTP path from one handler on the loopback address and starts an SSDP responder
 * alongside. actRegister sets the shared pin and then the cookie, and the IRCC and appControl
 * branches go on only when the request's Cookie header carries that same cookie. Each handled
 * request is added to a synchronized log that received() copies. The pin and cookie live only in
 * memory, so a restart forgets any pairing.
 */
public final class SonyTv {
    public static final int PORT = 80;
    public static final String IRCC = "urn:schemas-sony-com:service:IRCC:1";
    private static final String UUID = "00000000-0000-1010-8000-standin0sony";

    /** The keys the TV lists in getRemoteControllerInfo (Sony's names); the IRCC code is base64 of the name. */
    private static final String[] KEYS = {"TvPower", "Input", "Home", "Up", "Down", "Left", "Right", "Confirm", "Return",
            "VolumeUp", "VolumeDown", "Mute", "ChannelUp", "ChannelDown", "GGuide", "Num1", "Num2", "Num3", "Netflix"};
    /** uri and title of the apps the TV lists. */
    private static final String[][] APPS = {{"com.sony.dtv.com.netflix.ninja.com.netflix.ninja.MainActivity", "Netflix"},
            {"com.sony.dtv.com.google.android.youtube.tv.com.google.android.apps.youtube.tv.activity.ShellActivity", "YouTube"}};

    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final SsdpResponder ssdp = new SsdpResponder(IRCC, "http://127.0.0.1:" + PORT + "/dd.xml", UUID);
    private volatile String pin;
    private volatile String cookie;
    private HttpServer server;
    private ExecutorService executor;

    public SonyTv() {
        for (String key : KEYS) {
            codes.put(Base64.getEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8)), key);
        }
    }

    public static void main(String[] args) throws Exception {
        new SonyTv().start();
        System.out.println("Sony BRAVIA stand-in: http://127.0.0.1:" + PORT + "/sony/, SSDP " + IRCC + " (Ctrl-C to stop)");
    }

    public synchronized SonyTv start() throws IOException {
        executor = Executors.newCachedThreadPool();
        // Bound to loopback only, so, unlike a TV on the network, nothing outside this machine can
        // reach it.
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        s.createContext("/", this::handle);
        s.setExecutor(executor);
        s.start();
        server = s;
        ssdp.start();
        return this;
    }

    public synchronized void stop() {
        ssdp.stop();
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** What the TV received, in order. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The PIN the TV shows now (null before a registration asked for one). */
    public String pin() {
        return pin;
    }

    private void log(String line) {
        received.add(line);
        System.out.println("[SonyTv] " + line);
    }

    /** The request carries the auth cookie actRegister handed out (as auth=x or, RFC 2965 style, auth="x"). */
    private boolean authorized(HttpExchange ex) {
        String sent = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie == null || sent == null) {
            return false;
        }
        Matcher m = Pattern.compile("auth=\"?([0-9a-f]+)").matcher(sent);
        return m.find() && cookie.equals("auth=" + m.group(1));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = body(ex);
        if (path.equals("/dd.xml")) {
            send(ex, 200, "text/xml", "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                    + "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>"
                    + "<friendlyName>BRAVIA stand-in</friendlyName><manufacturer>Sony Corporation</manufacturer>"
                    + "<modelName>KD-55X80J</modelName><modelNumber>KD-55X80J</modelNumber><UDN>uuid:" + UUID + "</UDN>"
                    + "</device></root>");
            return;
        }
        JsonObject request = parse(body);
        String method = request == null || !request.has("method") ? "" : request.get("method").getAsString();
        if (path.equals("/sony/accessControl") && method.equals("actRegister")) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null) {
                // Each actRegister without Authorization replaces the PIN, so only the latest
                // printed one pairs; it stays valid after pairing.
                pin = String.format("%04d", new SecureRandom().nextInt(10000));
                log("pin shown " + pin);
                send(ex, 401, "application/json", "{\"error\":[401,\"Unauthorized\"],\"id\":" + id(request) + "}");
                return;
            }
            String typed = new String(Base64.getMimeDecoder().decode(auth.replace("Basic", "").trim()), StandardCharsets.UTF_8);
            if (pin != null && typed.equals(":" + pin)) {
                cookie = "auth=" + Integer.toHexString(new SecureRandom().nextInt());
                log("paired");
                ex.getResponseHeaders().add("Set-Cookie", cookie + "; Path=/sony/; Max-Age=1209600; Expires="
                        + DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plusDays(14)));
                send(ex, 200, "application/json", "{\"result\":[],\"id\":" + id(request) + "}");
            } else {
                log("wrong pin " + typed.replace(":", ""));
                send(ex, 401, "application/json", "{\"error\":[401,\"Unauthorized\"],\"id\":" + id(request) + "}");
            }
            return;
        }
        if (path.equals("/sony/system") && method.equals("getRemoteControllerInfo")) {
            log("remote controller info");
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> e : codes.entrySet()) {
                JsonObject key = new JsonObject();
                key.addProperty("name", e.getValue());
                key.addProperty("value", e.getKey());
                list.add(key);
            }
            JsonObject head = new JsonObject();
            head.addProperty("bundled", true);
            head.addProperty("type", "RM-J1100");
            JsonArray result = new JsonArray();
            result.add(head);
            result.add(list);
            JsonObject answer = new JsonObject();
            answer.add("result", result);
            answer.addProperty("id", id(request));
            send(ex, 200, "application/json", answer.toString());
            return;
        }
        if (path.equals("/sony/IRCC")) {
            Matcher m = Pattern.compile("<IRCCCode>([^<]*)</IRCCCode>").matcher(body);
            String key = m.find() ? codes.get(m.group(1).trim()) : null;
            String what = "key " + (key == null ? "?" : key);
            if (!authorized(ex)) {
                log("refused " + what);
                send(ex, 403, "text/xml", "");
                return;
            }
            log(what);
            send(ex, 200, "text/xml", "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                    + "<u:X_SendIRCCResponse xmlns:u=\"" + IRCC + "\"/></s:Body></s:Envelope>");
            return;
        }
        if (path.equals("/sony/appControl")) {
            String what = method.equals("setActiveApp") ? "launch " + firstParam(request, "uri") : "apps";
            if (!authorized(ex)) {
                log("refused " + what);
                send(ex, 403, "application/json", "{\"error\":[403,\"Forbidden\"],\"id\":" + id(request) + "}");
                return;
            }
            log(what);
            if (method.equals("getApplicationList")) {
                JsonArray apps = new JsonArray();
                for (String[] app : APPS) {
                    JsonObject o = new JsonObject();
                    o.addProperty("uri", app[0]);
                    o.addProperty("title", app[1]);
                    // Every app gets an empty icon, where a real TV gives each app an icon URL.
                    o.addProperty("icon", "");
                    apps.add(o);
                }
                JsonArray result = new JsonArray();
                result.add(apps);
                JsonObject answer = new JsonObject();
                answer.add("result", result);
                answer.addProperty("id", id(request));
                send(ex, 200, "application/json", answer.toString());
            } else {
                // setActiveApp answers success for any uri, listed or not, and starts nothing,
                // unlike a real TV, which launches the app.
                send(ex, 200, "application/json", "{\"result\":[],\"id\":" + id(request) + "}");
            }
            return;
        }
        log("request " + ex.getRequestMethod() + " " + path + " " + method);
        send(ex, 404, "application/json", "{\"error\":[404,\"Not Found\"]}");
    }

    private static int id(JsonObject request) {
        return request != null && request.has("id") ? request.get("id").getAsInt() : 1;
    }

    private static String firstParam(JsonObject request, String name) {
        try {
            return request.getAsJsonArray("params").get(0).getAsJsonObject().get(name).getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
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

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
        ex.close();
    }
}

/*
 * Stand-in for a Fire TV (a device; no real TV here): the Fire TV remote REST service the app's
 * com.talretix.k4.control.sdk client (NetWorkManager / FireTvRemoteAPI over retrofit) calls, on https://127.0.0.1:8080
 * (self-signed certificate; the client trusts any), and the launch "turnstile" on http://127.0.0.1:8009
 * (POST /apps/FireTVRemote). Paths as FireTvRemoteAPI names them:
 *   POST /v1/FireTV/pin/display  {"friendlyName"}  shows a 4-digit PIN "on screen" (printed; pin() returns it)
 *   POST /v1/FireTV/pin/verify   {"pin"}           right PIN: 200 {"description": <client token>}; wrong: 400
 *   POST /v1/FireTV?action=K [{"keyActionType"}]   a remote key (home, back, menu, dpad_up, volume_up, sleep, ...)
 *   POST /v1/media?action=play | scan {"direction","keyAction":{"keyActionType"}}
 *   POST /v1/FireTV/voiceCommand?action=start|stop, /v1/FireTV/app/{id}, /v1/FireTV/app/settings,
 *   POST /v1/FireTV/keyboard {"text"}, /v1/FireTV/ringRemotes; GET /v1/FireTV/apps (app list), GET /v1/FireTV.
 * Everything but the PIN and turnstile calls needs the X-Client-Token that pin/verify handed out (else 401), unless
 * the TV was made "paired" (any token accepted). It prints what it received ("key home", "media scan forward keyDown",
 * "launch com.netflix.ninja", "text hello", "pin shown 4821", "refused key menu" ...).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.x500.X500Principal;

/**
 * Runs two loopback servers on one cached thread pool. The HTTPS server's handle method answers
 * the two PIN paths without a token and checks X-Client-Token on every other path; the plain HTTP
 * server answers any /apps/ post with 201. pin and token are volatile fields: each display call
 * replaces the PIN and each right verify replaces the token. stop shuts down both servers and the
 * pool.
 */
public final class FireTv {
    public static final int PORT = 8080;
    public static final int TURNSTILE_PORT = 8009;

    /** appId and name of the apps the TV lists. */
    private static final String[][] APPS = {{"com.netflix.ninja", "Netflix"}, {"com.amazon.firetv.youtube", "YouTube"},
            {"com.amazon.venezia", "App Store"}};

    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private final boolean paired;
    private volatile String pin;
    private volatile String token;
    private HttpsServer server;
    private HttpServer turnstile;
    private ExecutorService executor;

    /** paired: the TV already knows this phone (any client token is accepted); otherwise the PIN exchange is needed. */
    public FireTv(boolean paired) {
        this.paired = paired;
    }

    public FireTv() {
        this(false);
    }

    public static void main(String[] args) throws Exception {
        boolean paired = args.length > 0 && args[0].equals("--paired");
        new FireTv(paired).start();
        System.out.println("Fire TV stand-in: https://127.0.0.1:" + PORT + "/v1/FireTV, turnstile http://127.0.0.1:" + TURNSTILE_PORT
                + (paired ? " (paired: any token)" : " (PIN needed)") + " (Ctrl-C to stop)");
    }

    public synchronized FireTv start() throws Exception {
        executor = Executors.newCachedThreadPool();
        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(selfSigned()));
        s.createContext("/", this::handle);
        s.setExecutor(executor);
        HttpServer t = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), TURNSTILE_PORT), 0);
        t.createContext("/apps/", ex -> {
            body(ex);
            log("turnstile " + ex.getRequestURI().getPath());
            // The turnstile answers 201 with no body and no LOCATION header and launches nothing,
            // whereas a DIAL server's 201 names the launched instance in LOCATION.
            send(ex, 201, "");
        });
        t.setExecutor(executor);
        s.start();
        t.start();
        server = s;
        turnstile = t;
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (turnstile != null) {
            turnstile.stop(0);
            turnstile = null;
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

    /** The PIN the TV shows now (null before pin/display). */
    public String pin() {
        return pin;
    }

    private void log(String line) {
        received.add(line);
        System.out.println("[FireTv] " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String action = query(ex, "action");
        String body = body(ex);
        JsonObject json = parse(body);
        if (path.equals("/v1/FireTV/pin/display")) {
            pin = String.format("%04d", new SecureRandom().nextInt(10000));
            log("pin shown " + pin + " for " + string(json, "friendlyName"));
            send(ex, 200, "{\"description\":\"OK\"}");
            return;
        }
        if (path.equals("/v1/FireTV/pin/verify")) {
            String typed = string(json, "pin");
            if (pin != null && pin.equals(typed)) {
                token = "standin-token-" + Integer.toHexString(new SecureRandom().nextInt());
                log("pin verify " + typed + " ok");
                send(ex, 200, "{\"description\":\"" + token + "\"}");
            } else {
                log("pin verify " + typed + " wrong");
                send(ex, 400, "{\"description\":\"Invalid PIN\"}");
            }
            return;
        }
        String what = describe(ex.getRequestMethod(), path, action, json);
        String clientToken = ex.getRequestHeaders().getFirst("X-Client-Token");
        boolean known = paired || (token != null && token.equals(clientToken));
        if (!known) {
            log("refused " + what);
            send(ex, 401, "{\"description\":\"Unauthorized\"}");
            return;
        }
        log(what);
        if (path.equals("/v1/FireTV/apps")) {
            JsonArray apps = new JsonArray();
            for (String[] app : APPS) {
                JsonObject o = new JsonObject();
                o.addProperty("appId", app[0]);
                o.addProperty("iconArtSmallUri", "");
                o.addProperty("isInstalled", true);
                o.addProperty("name", app[1]);
                apps.add(o);
            }
            send(ex, 200, apps.toString());
        } else if (path.equals("/v1/FireTV") && ex.getRequestMethod().equals("GET")) {
            // The device info is fixed: the same friendlyName and deviceName come back on every
            // call.
            send(ex, 200, "{\"friendlyName\":\"Fire TV stand-in\",\"deviceName\":\"AFTMM\"}");
        } else {
            // Every other authorised path, unknown ones included, gets 200 and changes nothing:
            // keys, text, launches and voice commands are only logged, never acted on as a real TV
            // would.
            send(ex, 200, "{\"description\":\"OK\"}");
        }
    }

    /** One line for a request: "key home", "key dpad_up keyDown", "media scan forward keyDown", "launch id" ... */
    private static String describe(String method, String path, String action, JsonObject json) {
        if (path.equals("/v1/FireTV") && method.equals("POST")) {
            String type = string(json, "keyActionType");
            return "key " + action + (type == null ? "" : " " + type);
        }
        if (path.equals("/v1/media")) {
            String direction = string(json, "direction");
            String type = json != null && json.get("keyAction") instanceof JsonObject
                    ? string(json.getAsJsonObject("keyAction"), "keyActionType") : string(json, "keyActionType");
            return "media " + action + (direction == null ? "" : " " + direction) + (type == null ? "" : " " + type);
        }
        if (path.equals("/v1/FireTV/voiceCommand")) {
            return "voice " + action;
        }
        if (path.equals("/v1/FireTV/app/settings")) {
            return "settings";
        }
        if (path.startsWith("/v1/FireTV/app/")) {
            return "launch " + path.substring("/v1/FireTV/app/".length());
        }
        if (path.equals("/v1/FireTV/keyboard")) {
            return "text " + string(json, "text");
        }
        if (path.equals("/v1/FireTV/apps")) {
            return "apps";
        }
        if (path.equals("/v1/FireTV/ringRemotes")) {
            return "ring";
        }
        if (path.equals("/v1/FireTV")) {
            return "info";
        }
        return "request " + method + " " + path;
    }

    private static String query(HttpExchange ex, String name) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) {
            return null;
        }
        for (String part : q.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).equals(name)) {
                return URLDecoder.decode(part.substring(eq + 1), "UTF-8");
            }
        }
        return null;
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

    private static JsonObject parse(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String string(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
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

    /** A throw-away self-signed certificate for 127.0.0.1 (bcprov's certificate generator). */
    @SuppressWarnings("deprecation")
    private static SSLContext selfSigned() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        org.bouncycastle.x509.X509V3CertificateGenerator cert = new org.bouncycastle.x509.X509V3CertificateGenerator();
        X500Principal name = new X500Principal("CN=127.0.0.1");
        cert.setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()));
        cert.setIssuerDN(name);
        cert.setSubjectDN(name);
        cert.setNotBefore(new Date(System.currentTimeMillis() - 86400000L));
        cert.setNotAfter(new Date(System.currentTimeMillis() + 365L * 86400000L));
        cert.setPublicKey(keys.getPublic());
        cert.setSignatureAlgorithm("SHA256WithRSA");
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        char[] password = "standin".toCharArray();
        store.setKeyEntry("tv", keys.getPrivate(), password, new Certificate[]{cert.generate(keys.getPrivate())});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }
}

/*
 * Stand-in for an LG webOS TV (a device; no real TV here): the "ssap" WebSocket on ws://127.0.0.1:3000 as the app's
 * Connect SDK replacement (com.connectsdk.service.WebOSService) drives it. It answers `register` with the on-screen
 * prompt (pairingType PROMPT), then `registered` with a client-key (or a 403 error when the viewer refuses), hands
 * out a pointer-input socket (ws://127.0.0.1:3000/resources/.../netinput.pointer.sock) that takes
 * "type:button\nname:UP\n\n" frames, answers the ime text requests, listApps / listLaunchPoints and
 * system.launcher/launch, and returns returnValue true for any other request. It prints what it received
 * ("register", "paired", "button UP", "text hello", "launch netflix", "request ssap://audio/volumeUp" ...).
 * With `secure` it serves wss on 127.0.0.1:3001 instead (self-signed certificate made with the JDK's keytool).
 * standby(mac): a TV that is off; it only listens for the Wake-on-LAN magic packet for its MAC on UDP 127.0.0.1:9
 * (a port below 1024: needs root or a low net.ipv4.ip_unprivileged_port_start) and starts when woken ("wake <mac>", once it answers).
 * discoverable(): while on it also answers SSDP M-SEARCHes for the webOS second-screen service that come from this machine
 * (UDP 1900, multicast looped back), from 127.0.0.1, so Connect SDK discovery finds it at 127.0.0.1 (no device description).
 * A register asking for PIN pairing gets pairingType PIN (the TV shows PIN 1234; printed "pin prompt"); the app's
 * ssap://pairing/setPin with that PIN pairs ("pin 1234", "paired"), another PIN is refused ("pin 0000", "refused").
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class LgTv {
    public static final int PORT = 3000;
    public static final int SECURE_PORT = 3001;
    /**
     * Every pairing gets this one fixed client-key in this stub, and a register that presents it
     * is accepted without a prompt; a real webOS TV issues its own key to each client it pairs.
     */
    public static final String CLIENT_KEY = "standin-client-key-1";
    private static final String POINTER_PATH = "/resources/7f3a2b/netinput.pointer.sock";
    /**
     * The PIN is fixed in this stub, unlike a real webOS TV, which shows a new random PIN on
     * screen for each PIN pairing.
     */
    public static final String PIN = "1234";
    public static final String WEBOS_ST = "urn:lge-com:service:webos-second-screen:1";

    /** id and title of the apps the TV lists. */
    private static final String[][] APPS = {{"netflix", "Netflix"}, {"youtube.leanback.v4", "YouTube"}, {"com.webos.app.browser", "Web Browser"}};

    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final boolean acceptPairing;
    private final boolean secure;
    private WebSocketServer server;
    private DatagramSocket wakeSocket;
    private boolean discoverable;
    private MulticastSocket ssdp;
    /** The id of each connection's register request that waits for its PIN. */
    private final Map<WebSocket, String> pinPending = new ConcurrentHashMap<>();

    /** acceptPairing: what the viewer answers to the pairing prompt; secure: wss on 3001 instead of ws on 3000. */
    public LgTv(boolean acceptPairing, boolean secure) {
        this.acceptPairing = acceptPairing;
        this.secure = secure;
    }

    public LgTv() {
        this(true, false);
    }

    public static void main(String[] args) throws Exception {
        boolean refuse = false;
        boolean secure = false;
        String standbyMac = null;
        for (int i = 0; i < args.length; i++) {
            refuse |= args[i].equals("--refuse");
            secure |= args[i].equals("--secure");
            if (args[i].equals("--standby") && i + 1 < args.length) {
                standbyMac = args[++i];
            }
        }
        LgTv tv = new LgTv(!refuse, secure).discoverable();
        if (standbyMac != null) {
            tv.standby(standbyMac);
            System.out.println("LG webOS stand-in: off, waiting for Wake-on-LAN for " + standbyMac + " on udp 127.0.0.1:9 (Ctrl-C to stop)");
        } else {
            tv.start();
            System.out.println("LG webOS stand-in: ssap on " + tv.address() + (refuse ? " (refuses pairing)" : "") + " (Ctrl-C to stop)");
        }
        Thread.currentThread().join();
    }

    public String address() {
        return secure ? "wss://127.0.0.1:" + SECURE_PORT : "ws://127.0.0.1:" + PORT;
    }

    public synchronized LgTv start() throws Exception {
        final CountDownLatch started = new CountDownLatch(1);
        final Exception[] failure = new Exception[1];
        WebSocketServer s = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), secure ? SECURE_PORT : PORT)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                conn.setAttachment(handshake.getResourceDescriptor());
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                if (POINTER_PATH.equals(conn.getAttachment())) {
                    pointer(message);
                } else {
                    ssap(conn, message);
                }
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
        s.setDaemon(true);
        if (secure) {
            s.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(selfSigned()));
        }
        s.start();
        if (!started.await(10, TimeUnit.SECONDS) || failure[0] != null) {
            s.stop(0);
            throw failure[0] != null ? failure[0] : new IllegalStateException("LG stand-in did not start");
        }
        server = s;
        if (discoverable) {
            startSsdp();
        }
        return this;
    }

    /** Also answers SSDP searches for the webOS service while on (call before start() or standby()). */
    public LgTv discoverable() {
        discoverable = true;
        return this;
    }

    /** Answers M-SEARCHes for the webOS second-screen service from this machine, sent from 127.0.0.1. */
    private void startSsdp() throws IOException {
        final InetAddress group = InetAddress.getByName("239.255.255.250");
        final MulticastSocket socket = new MulticastSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(1900));
        for (Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces(); e != null && e.hasMoreElements(); ) {
            NetworkInterface nif = e.nextElement();
            try {
                if (nif.isUp() && (nif.supportsMulticast() || nif.isLoopback())) {
                    socket.joinGroup(new InetSocketAddress(group, 1900), nif);
                }
            } catch (IOException ignored) {
            }
        }
        final DatagramSocket reply = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        ssdp = socket;
        Thread listener = new Thread(() -> {
            byte[] buffer = new byte[4096];
            while (!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                    String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
                    String st = null;
                    for (String line : message.split("\r?\n")) {
                        if (line.toUpperCase().startsWith("ST:")) {
                            st = line.substring(3).trim();
                        }
                    }
                    if (!message.startsWith("M-SEARCH") || !(WEBOS_ST.equalsIgnoreCase(st) || "ssdp:all".equalsIgnoreCase(st))
                            || NetworkInterface.getByInetAddress(packet.getAddress()) == null) {
                        continue; // only searches for webOS from this machine
                    }
                    // This SSDP answer carries no LOCATION header, which UPnP search responses
                    // require and which a real webOS TV sends to point at its device description,
                    // so a discovery client has no description to fetch.
                    byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\n"
                            + "SERVER: WebOS/4.1.0 UPnP/1.0 webOSTV/1.0 (stand-in)\r\nST: " + WEBOS_ST + "\r\n"
                            + "USN: uuid:lg-webos-standin-0001::" + WEBOS_ST + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
                    reply.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                    record("ssdp search");
                } catch (IOException e) {
                    if (socket.isClosed()) {
                        break;
                    }
                }
            }
            reply.close();
        }, "lg-standin-ssdp");
        listener.setDaemon(true);
        listener.start();
    }

    /** Off: waits for the magic packet (6 x 0xFF, then the MAC 16 times) for mac on UDP 127.0.0.1:9, then starts. */
    public synchronized LgTv standby(String mac) throws IOException {
        final byte[] magic = new byte[6 + 16 * 6];
        String[] parts = mac.split("[:-]");
        for (int i = 0; i < 6; i++) {
            magic[i] = (byte) 0xFF;
            for (int j = 0; j < 16; j++) {
                magic[6 + j * 6 + i] = (byte) Integer.parseInt(parts[i], 16);
            }
        }
        final DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 9));
        wakeSocket = socket;
        Thread listener = new Thread(() -> {
            byte[] buffer = new byte[1024];
            while (!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (IOException e) {
                    return;
                }
                if (packet.getLength() == magic.length && java.util.Arrays.equals(java.util.Arrays.copyOf(buffer, magic.length), magic)) {
                    synchronized (LgTv.this) {
                        if (wakeSocket != socket) {
                            return; // stopped meanwhile
                        }
                        wakeSocket = null;
                        socket.close();
                        try {
                            start();
                            record("wake " + mac);
                        } catch (Exception e) {
                            record("failed to start: " + e);
                        }
                    }
                }
            }
        }, "lg-standin-wol");
        listener.setDaemon(true);
        listener.start();
        return this;
    }

    public synchronized void stop() {
        if (ssdp != null) {
            ssdp.close();
            ssdp = null;
        }
        if (wakeSocket != null) {
            wakeSocket.close();
            wakeSocket = null;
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

    /** What the TV received, in order: "register", "paired" / "refused", "button UP", "text hi", "launch netflix", ... */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void record(String what) {
        received.add(what);
        System.out.println("[LG TV] " + what);
    }

    // ---------------------------------------------------------------- pointer socket: "type:button\nname:UP\n\n"

    private void pointer(String frame) {
        String type = null;
        StringBuilder rest = new StringBuilder();
        for (String line : frame.split("\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon);
            String value = line.substring(colon + 1);
            if (key.equals("type")) {
                type = value;
            } else {
                rest.append(rest.length() == 0 ? "" : " ").append(key.equals("name") ? value : key + "=" + value);
            }
        }
        record(type + (rest.length() == 0 ? "" : " " + rest));
    }

    // ---------------------------------------------------------------- ssap

    private void ssap(WebSocket conn, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String type = string(message, "type");
        String id = string(message, "id");
        JsonObject payload = message.has("payload") && message.get("payload").isJsonObject()
                ? message.getAsJsonObject("payload") : new JsonObject();
        if ("register".equals(type)) {
            register(conn, id, payload);
            return;
        }
        String uri = string(message, "uri");
        if ("ssap://pairing/setPin".equals(uri) && pinPending.containsKey(conn)) {
            String pin = string(payload, "pin");
            record("pin " + pin);
            JsonObject ok = new JsonObject();
            ok.addProperty("returnValue", true);
            send(conn, "response", id, ok);
            String registerId = pinPending.remove(conn);
            if (PIN.equals(pin)) {
                record("paired");
                registered(conn, registerId);
            } else {
                refuse(conn, registerId);
            }
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("returnValue", true);
        if (uri == null) {
            return;
        }
        switch (uri) {
            case "ssap://com.webos.service.networkinput/getPointerInputSocket":
                record("pointer socket");
                answer.addProperty("socketPath", address() + POINTER_PATH);
                break;
            case "ssap://com.webos.service.ime/insertText":
                record("text " + string(payload, "text"));
                break;
            case "ssap://com.webos.service.ime/sendEnterKey":
                record("enter");
                break;
            case "ssap://com.webos.service.ime/deleteCharacters":
                record("delete " + string(payload, "count"));
                break;
            case "ssap://com.webos.applicationManager/listApps":
            case "ssap://com.webos.applicationManager/listLaunchPoints":
                record(uri.endsWith("listApps") ? "list apps" : "list launch points");
                JsonArray apps = new JsonArray();
                for (String[] app : APPS) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", app[0]);
                    entry.addProperty("title", app[1]);
                    apps.add(entry);
                }
                answer.add(uri.endsWith("listApps") ? "apps" : "launchPoints", apps);
                break;
            case "ssap://system.launcher/launch": {
                String appId = string(payload, "id");
                JsonElement params = payload.get("params");
                record("launch " + appId + (params != null ? " " + params : ""));
                answer.addProperty("id", appId);
                answer.addProperty("sessionId", "session-" + appId);
                break;
            }
            // Any URI not matched above gets returnValue true in this stub, whereas a real webOS
            // TV answers an unknown service or method with an error message; a subscribe also gets
            // only this one response here and never the later change events a real TV pushes.
            default:
                record(("subscribe".equals(type) ? "subscribe " : "request ") + uri + (payload.size() > 0 ? " " + payload : ""));
        }
        send(conn, "response", id, answer);
    }

    private void register(WebSocket conn, String id, JsonObject payload) {
        record("register");
        if (CLIENT_KEY.equals(string(payload, "client-key"))) {
            registered(conn, id);
            return;
        }
        JsonObject prompt = new JsonObject();
        boolean pin = "PIN".equals(string(payload, "pairingType"));
        prompt.addProperty("pairingType", pin ? "PIN" : "PROMPT");
        prompt.addProperty("returnValue", true);
        if (pin) {
            record("pin prompt");
            pinPending.put(conn, id);
            send(conn, "response", id, prompt);
            return;
        }
        send(conn, "response", id, prompt);
        if (acceptPairing) {
            record("paired");
            registered(conn, id);
        } else {
            refuse(conn, id);
        }
    }

    private void refuse(WebSocket conn, String id) {
        record("refused");
        JsonObject error = new JsonObject();
        error.addProperty("type", "error");
        error.addProperty("id", id);
        error.addProperty("error", "403 User denied access");
        error.add("payload", new JsonObject());
        conn.send(error.toString());
    }

    private static void registered(WebSocket conn, String id) {
        JsonObject key = new JsonObject();
        key.addProperty("client-key", CLIENT_KEY);
        send(conn, "registered", id, key);
    }

    private static void send(WebSocket conn, String type, String id, JsonObject payload) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("id", id);
        message.add("payload", payload);
        conn.send(message.toString());
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A throw-away self-signed certificate for the wss port, made with the JDK's keytool. */
    private static SSLContext selfSigned() throws Exception {
        File store = File.createTempFile("lgtv", ".p12");
        store.delete();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "tv", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=LG webOS TV stand-in", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "standin", "-keypass", "standin")
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, "standin".toCharArray());
        }
        store.delete();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "standin".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }
}

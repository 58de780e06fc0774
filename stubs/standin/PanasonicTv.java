/*
 * Stand-in for a Panasonic VIERA TV (a device; no real TV here): the network remote the app's
 * com.connectsdk.service.PanasonicService calls, on http://127.0.0.1:55000 (the port the service names), and the SSDP
 * answer for urn:panasonic-com:service:p00NetworkControl:1 so the app's discovery finds it.
 *   GET  /nrc/ddd.xml        device description (friendlyName, manufacturer, modelName, UDN)
 *   POST /nrc/control_0      SOAP X_SendKey with an X_KeyEvent (NRC_UP-ONOFF, NRC_VOLUP-ONOFF, ...)
 * The TV takes keys without pairing (as the service expects). It prints each key ("key NRC_UP-ONOFF").
 */
package standin;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's Panasonic remote calls: start binds an HTTP server and then the SSDP
 * responder, handle serves the fixed device description or records the key named in an X_SendKey
 * request, and every other request is recorded and refused with an empty 500. Unlike a real TV,
 * which listens on its network address, it binds only the loopback address, so only a client on
 * this machine can reach it.
 */
public final class PanasonicTv {
    public static final int PORT = 55000;
    public static final String NETWORK_CONTROL = "urn:panasonic-com:service:p00NetworkControl:1";
    private static final String UUID = "4d454930-0200-1000-8001-standin0vier";

    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private final SsdpResponder ssdp = new SsdpResponder(NETWORK_CONTROL, "http://127.0.0.1:" + PORT + "/nrc/ddd.xml", UUID);
    private HttpServer server;

    public static void main(String[] args) throws Exception {
        new PanasonicTv().start();
        System.out.println("Panasonic VIERA stand-in: http://127.0.0.1:" + PORT + "/nrc/control_0, SSDP " + NETWORK_CONTROL + " (Ctrl-C to stop)");
    }

    public synchronized PanasonicTv start() throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        s.createContext("/", this::handle);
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
    }

    /** What the TV received, in order. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void log(String line) {
        received.add(line);
        System.out.println("[PanasonicTv] " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = body(ex);
        if (path.equals("/nrc/ddd.xml")) {
            send(ex, 200, "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                    + "<deviceType>urn:panasonic-com:device:p00RemoteController:1</deviceType>"
                    + "<friendlyName>VIERA stand-in</friendlyName><manufacturer>Panasonic</manufacturer>"
                    + "<modelName>TX-55JZ1000</modelName><modelNumber>TX-55JZ1000</modelNumber><UDN>uuid:" + UUID + "</UDN>"
                    + "</device></root>");
            return;
        }
        Matcher m = Pattern.compile("<X_KeyEvent>([^<]*)</X_KeyEvent>").matcher(body);
        String soapAction = ex.getRequestHeaders().getFirst("SOAPACTION");
        if (path.equals("/nrc/control_0") && m.find() && soapAction != null && soapAction.contains("#X_SendKey")) {
            log("key " + m.group(1).trim());
            send(ex, 200, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                    + "<u:X_SendKeyResponse xmlns:u=\"" + NETWORK_CONTROL + "\"/></s:Body></s:Envelope>");
            return;
        }
        log("request " + ex.getRequestMethod() + " " + path);
        send(ex, 500, "");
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
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
        ex.close();
    }
}

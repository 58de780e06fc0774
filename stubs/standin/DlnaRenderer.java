/*
 * Stand-in for a DLNA media renderer TV (a device; no real TV here): what the app's casting uses through the Connect SDK
 * replacement (com.connectsdk.service.DLNAService) once its SSDP discovery has found the renderer. It answers SSDP
 * M-SEARCHes for the UPnP MediaRenderer (from this machine only) with LOCATION http://127.0.0.1:49153/description.xml,
 * serves that device description (AVTransport and RenderingControl services with their control URLs) and answers the
 * SOAP actions posted there: SetAVTransportURI, Play, Pause, Stop, Seek, GetTransportInfo, GetPositionInfo, GetVolume,
 * SetVolume. On Play it FETCHES the URL it was given (as a TV does) and prints what it played:
 * "played <url> <bytes> bytes <content type>" (or "fetch failed <url> <reason>"). It prints each action it received
 * ("SetAVTransportURI <url> <title>", "Play", "Pause", "Seek REL_TIME 0:00:15", "GetPositionInfo", ...).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Binds the HTTP server on loopback, retrying every 500 ms for up to 60 tries, and only then
 * starts the SSDP responder, so discovery starts after the description URL is being served. Each
 * SOAP post goes through control, which changes the shared transport fields (uri, state, position,
 * playingSince, volume) under the object's lock. now() derives the play position from those
 * fields. fetch runs on its own thread, so its "played" line can be recorded after the Play reply
 * has been sent.
 */
public final class DlnaRenderer {
    public static final int PORT = 49153;
    public static final String LOCATION = "http://127.0.0.1:" + PORT + "/description.xml";
    private static final String MEDIA_RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final String UUID = "5f9ec1b3-standin-dlna-renderer";
    private static final String UDN = "uuid:" + UUID;

    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private final SsdpResponder ssdp = new SsdpResponder(MEDIA_RENDERER, LOCATION, UUID);

    // the transport: what is loaded, its state and the play position (seconds)
    private String uri = "";
    private String state = "NO_MEDIA_PRESENT";
    private long position;
    private long playingSince;
    private int volume = 20;

    public static void main(String[] args) throws Exception {
        new DlnaRenderer().start();
        System.out.println("DLNA renderer stand-in: " + LOCATION + ", SSDP answers (Ctrl-C to stop)");
    }

    /** What the renderer received (and played) so far, one line each. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void record(String line) {
        received.add(line);
        System.out.println("[DlnaRenderer] " + line);
    }

    public synchronized DlnaRenderer start() throws Exception {
        // another run on this machine may still hold the port for a moment: wait for it (up to 30 s)
        for (int attempt = 1; ; attempt++) {
            try {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
                break;
            } catch (IOException busy) {
                if (attempt == 60) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
        http.createContext("/description.xml", exchange -> answer(exchange, 200, descriptionXml()));
        http.createContext("/AVTransport/control", this::control);
        http.createContext("/RenderingControl/control", this::control);
        http.start();
        ssdp.start();
        return this;
    }

    public synchronized void stop() {
        ssdp.stop();
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private static String descriptionXml() {
        return "<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><device>"
                + "<deviceType>" + MEDIA_RENDERER + "</deviceType>"
                + "<friendlyName>DLNA Renderer Stand-in</friendlyName>"
                + "<manufacturer>Stand-in</manufacturer><modelName>Renderer stand-in</modelName><modelNumber>1</modelNumber>"
                + "<UDN>" + UDN + "</UDN><serviceList>"
                + service(AV_TRANSPORT, "AVTransport")
                + service(RENDERING_CONTROL, "RenderingControl")
                + "</serviceList></device></root>";
    }

    private static String service(String type, String name) {
        return "<service><serviceType>" + type + "</serviceType><serviceId>urn:upnp-org:serviceId:" + name + "</serviceId>"
                + "<SCPDURL>/" + name + "/scpd.xml</SCPDURL><controlURL>/" + name + "/control</controlURL>"
                + "<eventSubURL>/" + name + "/event</eventSubURL></service>";
    }

    /** One SOAP action: the action name is in the SOAPAction header ("urn:...:1#Play"). */
    private void control(HttpExchange exchange) throws IOException {
        String soapAction = exchange.getRequestHeaders().getFirst("SOAPAction");
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String action = soapAction == null ? "" : soapAction.replace("\"", "");
        String service = action.contains("#") ? action.substring(0, action.indexOf('#')) : AV_TRANSPORT;
        action = action.substring(action.indexOf('#') + 1);
        String out = "";
        synchronized (this) {
            // The InstanceID and Channel arguments are never read, so every action works on the
            // one transport whatever instance the client names.
            switch (action) {
                case "SetAVTransportURI":
                    uri = value(body, "CurrentURI");
                    String title = value(value(body, "CurrentURIMetaData"), "dc:title");
                    state = "STOPPED";
                    position = 0;
                    record("SetAVTransportURI " + uri + " " + title);
                    break;
                case "Play":
                    record("Play");
                    if (!state.equals("PLAYING")) {
                        playingSince = System.currentTimeMillis();
                        if (state.equals("STOPPED")) {
                            fetch(uri);
                        }
                    }
                    state = "PLAYING";
                    break;
                case "Pause":
                    record("Pause");
                    position = now();
                    state = "PAUSED_PLAYBACK";
                    break;
                case "Stop":
                    record("Stop");
                    position = 0;
                    state = "STOPPED";
                    break;
                case "Seek":
                    record("Seek " + value(body, "Unit") + " " + value(body, "Target"));
                    // Unit is only logged: any unit, such as TRACK_NR, has its Target read as
                    // h:mm:ss, and anything else gives 0 (Target 0:00:15 sets position 15). The
                    // transport state is left as it was.
                    position = seconds(value(body, "Target"));
                    playingSince = System.currentTimeMillis();
                    break;
                case "GetTransportInfo":
                    record("GetTransportInfo");
                    out = "<CurrentTransportState>" + state + "</CurrentTransportState>"
                            + "<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
                    break;
                case "GetPositionInfo":
                    record("GetPositionInfo");
                    // TrackDuration is fixed at 0:01:00 whatever was loaded, and RelTime keeps
                    // growing past it while PLAYING, because nothing here ends playback. A real
                    // renderer reports the media's own duration and leaves PLAYING when the media
                    // ends.
                    out = "<Track>1</Track><TrackDuration>0:01:00</TrackDuration><TrackMetaData></TrackMetaData>"
                            + "<TrackURI>" + escape(uri) + "</TrackURI><RelTime>" + time(now()) + "</RelTime>"
                            + "<AbsTime>" + time(now()) + "</AbsTime><RelCount>0</RelCount><AbsCount>0</AbsCount>";
                    break;
                case "GetVolume":
                    record("GetVolume");
                    out = "<CurrentVolume>" + volume + "</CurrentVolume>";
                    break;
                case "SetVolume":
                    // Non-digits are stripped before parsing and the result is clamped to 0..100,
                    // so "-5" becomes 5 and "250" becomes 100, where a real renderer would answer
                    // an invalid DesiredVolume with a fault.
                    volume = (int) Math.max(0, Math.min(100, Long.parseLong("0" + value(body, "DesiredVolume").replaceAll("\\D", ""))));
                    record("SetVolume " + volume);
                    break;
                default:
                    record("unknown action " + action);
                    answer(exchange, 500, envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring>"
                            + "<detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>401</errorCode>"
                            + "<errorDescription>Invalid Action</errorDescription></UPnPError></detail></s:Fault>"));
                    return;
            }
        }
        answer(exchange, 200, envelope("<u:" + action + "Response xmlns:u=\"" + service + "\">" + out + "</u:" + action + "Response>"));
    }

    /** The play position in seconds. */
    private long now() {
        return state.equals("PLAYING") ? position + (System.currentTimeMillis() - playingSince) / 1000L : position;
    }

    /** Fetches the media as a TV does, on its own thread, and records what came back. */
    private void fetch(final String url) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    record("fetch failed " + url + " HTTP " + code);
                    return;
                }
                byte[] data;
                try (InputStream in = connection.getInputStream()) {
                    data = readAll(in);
                }
                record("played " + url + " " + data.length + " bytes " + connection.getContentType());
            } catch (Exception e) {
                record("fetch failed " + url + " " + e);
            }
        }, "DlnaRenderer-fetch").start();
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The text of the first element of that name (entities decoded), or "". */
    private static String value(String xml, String tag) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + Pattern.quote(tag.contains(":") ? tag.substring(tag.indexOf(':') + 1) : tag)
                + "(?:\\s[^>]*)?>(.*?)</", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1).trim().replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&") : "";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static long seconds(String time) {
        String[] parts = time.split(":");
        try {
            return parts.length == 3 ? Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + (long) Double.parseDouble(parts[2]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String time(long seconds) {
        return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

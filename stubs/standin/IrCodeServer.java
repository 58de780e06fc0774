/*
 * Stand-in for the IR code archive host (a device/server; no real TV or code host here): serves, over HTTP on
 * 127.0.0.1, the brand archives the app's IR screens download ("GET <base>/<brand>.7z", see
 * RemoteKeyUtilsKt.archiveBaseUrl): a 7z archive holding the folder "<brand>/" with one IR code file per code set
 * ("<brand>_1.json", "<brand>_2.json" ...). A code file is the JSON array the app parses once its decode call has
 * handed the text through: [{"key":"power","code":"38000,9000,4500,560,..."}, ...] (carrier frequency in Hz, then
 * the on/off durations in microseconds). The codes are made up (NEC-like timing), one per key and set, so a test
 * can tell which file and key a transmitted pattern came from (code(brand, set, key)). Prints each request.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.apache.commons.compress.utils.SeekableInMemoryByteChannel;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

public final class IrCodeServer {
    /** Port of main() when none is given. */
    public static final int DEFAULT_PORT = 8077;
    /** Path under which the archives are served (the app's base URL ends in "/data/"). */
    public static final String PATH = "/data/";

    /**
     * Key names of the code files (lower case, as remote code files name them). Odd sets hold BASIC_KEYS (with the
     * colour keys and AV of a universal remote); even sets hold FULL_KEYS: a key for every dedicated button of the
     * saved-remote screen, plus one 14-19 character and one longer key name (the screen's two key lists).
     */
    public static final List<String> BASIC_KEYS = Collections.unmodifiableList(Arrays.asList(
            "power", "menu", "home", "back", "mute", "ok", "up", "down", "left", "right", "vol_up", "vol_down",
            "ch_up", "ch_down", "info", "source", "av", "red", "green", "yellow", "blue",
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"));
    public static final List<String> FULL_KEYS = Collections.unmodifiableList(Arrays.asList(
            "power", "source", "menu", "home", "info", "record", "play", "stop", "mute", "back", "ok",
            "up", "down", "left", "right", "vol_up", "vol_down", "ch_up", "ch_down",
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "subtitle_language", "picture_mode_dynamic_contrast"));

    public static List<String> keys(int set) {
        return set % 2 == 1 ? BASIC_KEYS : FULL_KEYS;
    }

    private final int port;
    private final int codeSets;
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    /** port 0 picks a free port (see port()); codeSets = code files per brand archive. */
    public IrCodeServer(int port, int codeSets) {
        this.port = port;
        this.codeSets = codeSets;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        IrCodeServer server = new IrCodeServer(port, 2).start();
        System.out.println("IR code archive stand-in: " + server.baseUrl() + "<brand>.7z (Ctrl-C to stop)");
    }

    /** Carrier frequency of a code set: 38 kHz for set 1, 2 kHz less for each further set. */
    public static int frequency(int set) {
        return 38000 - 2000 * (set - 1);
    }

    /** On/off durations (microseconds) of a key in a set: NEC-like lead-in, 16 bits of (set, key), stop mark. */
    public static int[] pattern(String brand, int set, String key) {
        int index = BASIC_KEYS.contains(key) ? BASIC_KEYS.indexOf(key) : 64 + FULL_KEYS.indexOf(key);
        int value = ((brand.hashCode() & 0xF) << 12) | ((set & 0xF) << 8) | (index & 0xFF);
        int[] pattern = new int[2 + 32 + 1];
        pattern[0] = 9000;
        pattern[1] = 4500;
        for (int bit = 0; bit < 16; bit++) {
            pattern[2 + 2 * bit] = 560;
            pattern[3 + 2 * bit] = ((value >> bit) & 1) == 1 ? 1690 : 560;
        }
        pattern[34] = 560;
        return pattern;
    }

    /** The code text of a key as the code file holds it: "frequency,on,off,...". */
    public static String code(String brand, int set, String key) {
        StringBuilder text = new StringBuilder().append(frequency(set));
        for (int duration : pattern(brand, set, key)) {
            text.append(',').append(duration);
        }
        return text.toString();
    }

    /** Name of a code file inside the brand folder. */
    public static String fileName(String brand, int set) {
        return brand + "_" + set + ".json";
    }

    /** The JSON text of one code file. */
    public static String codeFile(String brand, int set) {
        StringBuilder json = new StringBuilder("[");
        for (String key : keys(set)) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append("{\"key\":\"").append(key).append("\",\"code\":\"").append(code(brand, set, key)).append("\"}");
        }
        return json.append(']').toString();
    }

    /** The 7z archive of a brand: folder "<brand>/" with codeSets code files. */
    public byte[] archive(String brand) throws IOException {
        SeekableInMemoryByteChannel channel = new SeekableInMemoryByteChannel();
        try (SevenZOutputFile out = new SevenZOutputFile(channel)) {
            for (int set = 1; set <= codeSets; set++) {
                byte[] data = codeFile(brand, set).getBytes(StandardCharsets.UTF_8);
                SevenZArchiveEntry entry = new SevenZArchiveEntry();
                entry.setName(brand + "/" + fileName(brand, set));
                entry.setSize(data.length);
                out.putArchiveEntry(entry);
                out.write(data);
                out.closeArchiveEntry();
            }
            out.finish();
        }
        return Arrays.copyOf(channel.array(), (int) channel.size());
    }

    public synchronized IrCodeServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ir-code-standin");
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

    /** The port listened on (the chosen one when constructed with 0). */
    public synchronized int port() {
        return server != null ? server.getAddress().getPort() : port;
    }

    /** The base URL to give the app (RemoteKeyUtilsKt.archiveBaseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PATH;
    }

    /** What was received so far, one line per request ("GET /data/sony.7z"). */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String line = exchange.getRequestMethod() + " " + path;
        received.add(line);
        byte[] body;
        int status;
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(PATH) && path.endsWith(".7z")
                && path.length() > PATH.length() + 3 && path.indexOf('/', PATH.length()) < 0) {
            String brand = path.substring(PATH.length(), path.length() - 3);
            body = archive(brand);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/x-7z-compressed");
            System.out.println("IR code server: " + line + " -> " + codeSets + " code files of '" + brand + "'");
        } else {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            status = 404;
            System.out.println("IR code server: " + line + " -> 404");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

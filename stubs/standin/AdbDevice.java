/*
 * Stand-in for a Fire TV with ADB debugging over the network (a device; no real TV here): the ADB wire protocol on
 * 127.0.0.1:5555 as adblib (com.tananaev.adblib, wrapped by the app's AdbConnection/AdbShell) speaks it. Messages are a
 * 24-byte little-endian header (command, arg0, arg1, payload length, payload byte sum, command ^ 0xffffffff) and the
 * payload. The host's CNXN is answered with an AUTH token; the host signs it with its RSA key (AUTH signature, or
 * sends its public key), and any key is accepted: the device answers CNXN. OPEN "shell:" gets OKAY, every WRTE on the
 * shell stream gets OKAY and each shell line is printed ("input keyevent 3"). The OKAY to OPEN comes after 150 ms, as
 * over a network (adblib 1.3 misses an instant one). With `refuse` the device closes the
 * connection instead of accepting the key (the "unauthorized" case).
 */
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdbDevice {
    public static final int PORT = 5555;

    private static final int CNXN = 0x4e584e43;
    private static final int AUTH = 0x48545541;
    private static final int OPEN = 0x4e45504f;
    private static final int OKAY = 0x59414b4f;
    private static final int CLSE = 0x45534c43;
    private static final int WRTE = 0x45545257;
    private static final int AUTH_TOKEN = 1;
    private static final int AUTH_SIGNATURE = 2;
    private static final int AUTH_RSAPUBLICKEY = 3;
    private static final int VERSION = 0x01000000;
    private static final int MAX_DATA = 4096;
    private static final long OPEN_REPLY_DELAY_MS = 150;

    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private final boolean refuse;
    private ServerSocket server;
    private final List<Socket> clients = Collections.synchronizedList(new ArrayList<Socket>());

    /** refuse: the device does not authorize the host's key and drops the connection. */
    public AdbDevice(boolean refuse) {
        this.refuse = refuse;
    }

    public AdbDevice() {
        this(false);
    }

    public static void main(String[] args) throws IOException {
        boolean refuse = args.length > 0 && args[0].equals("--refuse");
        new AdbDevice(refuse).start();
        System.out.println("ADB device stand-in on 127.0.0.1:" + PORT + (refuse ? " (refuses keys)" : "") + " (Ctrl-C to stop)");
    }

    public synchronized AdbDevice start() throws IOException {
        ServerSocket s = new ServerSocket();
        s.setReuseAddress(true);
        s.bind(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
        server = s;
        Thread accept = new Thread(() -> {
            while (!s.isClosed()) {
                try {
                    Socket client = s.accept();
                    clients.add(client);
                    Thread t = new Thread(() -> serve(client), "adb-device-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "adb-device-accept");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public synchronized void stop() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
        }
        server = null;
        synchronized (clients) {
            for (Socket c : clients) {
                try {
                    c.close();
                } catch (IOException ignored) {
                }
            }
            clients.clear();
        }
    }

    /** What the device received (handshake steps and shell lines), in order. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void log(String line) {
        received.add(line);
        System.out.println("[AdbDevice] " + line);
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            byte[] token = new byte[20];
            new SecureRandom().nextBytes(token);
            int shellId = 0;
            int nextLocal = 1;
            StringBuilder line = new StringBuilder();
            while (true) {
                byte[] header = new byte[24];
                in.readFully(header);
                ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                int command = h.getInt();
                int arg0 = h.getInt();
                int arg1 = h.getInt();
                int length = h.getInt();
                h.getInt();
                int magic = h.getInt();
                if (magic != ~command) {
                    log("bad message");
                    return;
                }
                byte[] payload = new byte[length];
                in.readFully(payload);
                switch (command) {
                    case CNXN:
                        log("connect " + new String(payload, StandardCharsets.UTF_8).trim());
                        send(out, AUTH, AUTH_TOKEN, 0, token);
                        break;
                    case AUTH:
                        if (arg0 == AUTH_SIGNATURE) {
                            log("auth signature");
                        } else if (arg0 == AUTH_RSAPUBLICKEY) {
                            log("auth public key");
                        }
                        if (refuse) {
                            log("key refused");
                            return;
                        }
                        send(out, CNXN, VERSION, MAX_DATA, "device::ro.product.name=standin;ro.product.model=AFTMM;\0".getBytes(StandardCharsets.UTF_8));
                        break;
                    case OPEN: {
                        String destination = new String(payload, StandardCharsets.UTF_8).replace("\0", "");
                        log("open " + destination);
                        int local = nextLocal++;
                        if (destination.startsWith("shell")) {
                            shellId = local;
                        }
                        // A device over Wi-Fi answers after a few milliseconds. adblib 1.3's open() starts waiting for the
                        // OKAY only after it has sent OPEN and misses an answer that comes sooner (it then waits forever),
                        // so this device, as fast as loopback is, answers after a short pause.
                        pause(OPEN_REPLY_DELAY_MS);
                        send(out, OKAY, local, arg0, new byte[0]);
                        break;
                    }
                    case WRTE: {
                        send(out, OKAY, arg1, arg0, new byte[0]);
                        if (arg1 == shellId) {
                            line.append(new String(payload, StandardCharsets.UTF_8));
                            int nl;
                            while ((nl = line.indexOf("\n")) >= 0) {
                                String cmd = line.substring(0, nl).trim();
                                line.delete(0, nl + 1);
                                if (!cmd.isEmpty()) {
                                    log(cmd);
                                }
                            }
                        }
                        break;
                    }
                    case CLSE:
                        send(out, CLSE, arg1, arg0, new byte[0]);
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            // the host went away
        }
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static synchronized void send(OutputStream out, int command, int arg0, int arg1, byte[] payload) throws IOException {
        int sum = 0;
        for (byte b : payload) {
            sum += b & 0xff;
        }
        ByteBuffer h = ByteBuffer.allocate(24 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        h.putInt(command).putInt(arg0).putInt(arg1).putInt(payload.length).putInt(sum).putInt(~command).put(payload);
        out.write(h.array());
        out.flush();
    }
}

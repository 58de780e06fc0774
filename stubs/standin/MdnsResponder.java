/*
 * Stand-in for a TV's mDNS (DNS-SD) answer (part of the PhilipsTv stand-in; a device, no real TV here): listens on
 * 224.0.0.251:5353 (the multicast this machine loops back) and answers queries that name one service type with one
 * response carrying the PTR, SRV, TXT and A records: the instance "<name>.<type>" on 127.0.0.1:<port>. The app's
 * Connect SDK discovery (jmdns on this machine's LAN address) then resolves the TV at 127.0.0.1. The answer is sent
 * from this machine's LAN address (jmdns drops loopback-sourced packets), only for queries that come from this machine.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;

final class MdnsResponder {
    private static final String GROUP = "224.0.0.251";
    private static final int PORT = 5353;
    private static final int TTL = 120;

    private final String type;
    private final String instance;
    private final String host;
    private final int servicePort;
    private MulticastSocket socket;

    /** type like "_philipstv_rpc._tcp.local."; the instance name and host name are derived from name. */
    MdnsResponder(String type, String name, int servicePort) {
        this.type = type.endsWith(".") ? type : type + ".";
        this.instance = name + "." + this.type;
        this.host = name.replaceAll("[^A-Za-z0-9-]", "-") + ".local.";
        this.servicePort = servicePort;
    }

    synchronized void start() throws IOException {
        final MulticastSocket s = new MulticastSocket(null);
        s.setReuseAddress(true);
        s.bind(new InetSocketAddress(PORT));
        InetAddress group = InetAddress.getByName(GROUP);
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            try {
                if (nif.isUp() && nif.supportsMulticast() && !nif.isLoopback()) {
                    s.joinGroup(new InetSocketAddress(group, PORT), nif);
                }
            } catch (IOException ignored) {
                // an interface that takes no multicast
            }
        }
        socket = s;
        final byte[] wanted = label(type.substring(0, type.indexOf('.')));
        Thread t = new Thread(() -> {
            byte[] buffer = new byte[9000];
            while (!s.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    s.receive(packet);
                    int flags = ((buffer[2] & 0xff) << 8) | (buffer[3] & 0xff);
                    boolean query = (flags & 0x8000) == 0;
                    if (!query || NetworkInterface.getByInetAddress(packet.getAddress()) == null
                            || indexOf(buffer, packet.getLength(), wanted) < 0) {
                        continue;
                    }
                    byte[] answer = answer();
                    s.send(new DatagramPacket(answer, answer.length, group, PORT));
                } catch (IOException e) {
                    if (s.isClosed()) {
                        return;
                    }
                }
            }
        }, "mdns-" + type);
        t.setDaemon(true);
        t.start();
    }

    synchronized void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    /** One response: PTR type -> instance, SRV instance -> host:port, TXT, A host -> 127.0.0.1. */
    private byte[] answer() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        short16(out, 0);           // id
        short16(out, 0x8400);      // response, authoritative
        short16(out, 0);           // questions
        short16(out, 4);           // answers
        short16(out, 0);           // authority
        short16(out, 0);           // additional
        record(out, type, 12, 1, name(instance));
        ByteArrayOutputStream srv = new ByteArrayOutputStream();
        short16(srv, 0);
        short16(srv, 0);
        short16(srv, servicePort);
        srv.write(name(host));
        record(out, instance, 33, 0x8001, srv.toByteArray());
        record(out, instance, 16, 0x8001, new byte[]{0});
        record(out, host, 1, 0x8001, InetAddress.getLoopbackAddress().getAddress());
        return out.toByteArray();
    }

    private static void record(ByteArrayOutputStream out, String owner, int type, int cls, byte[] data) throws IOException {
        out.write(name(owner));
        short16(out, type);
        short16(out, cls);
        short16(out, TTL >>> 16);
        short16(out, TTL & 0xffff);
        short16(out, data.length);
        out.write(data);
    }

    private static byte[] name(String dotted) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String part : dotted.split("\\.")) {
            if (!part.isEmpty()) {
                out.write(label(part));
            }
        }
        out.write(0);
        return out.toByteArray();
    }

    private static byte[] label(String part) {
        byte[] text = part.getBytes(StandardCharsets.UTF_8);
        byte[] label = new byte[text.length + 1];
        label[0] = (byte) text.length;
        System.arraycopy(text, 0, label, 1, text.length);
        return label;
    }

    private static void short16(ByteArrayOutputStream out, int value) {
        out.write((value >>> 8) & 0xff);
        out.write(value & 0xff);
    }

    private static int indexOf(byte[] data, int length, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= length; i++) {
            for (int j = 0; j < part.length; j++) {
                byte a = data[i + j];
                byte b = part[j];
                if (a != b && Character.toLowerCase((char) a) != Character.toLowerCase((char) b)) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "MdnsResponder{%s -> 127.0.0.1:%d}", instance, servicePort);
    }
}

/*
 * Stand-in for a TV's SSDP answer (part of the SonyTv, PanasonicTv, SamsungTv and DlnaRenderer stand-ins; a device,
 * no real TV here): listens for M-SEARCH on 239.255.255.250:1900 (the multicast this machine loops back) and answers
 * those from this machine for one search target (or ssdp:all) with a unicast "HTTP/1.1 200 OK" sent from 127.0.0.1,
 * so the app's Connect SDK discovery finds the TV at 127.0.0.1 and reads its description from LOCATION.
 */
package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;

/**
 * A daemon thread reads M-SEARCH datagrams on a socket that joins the SSDP group on every
 * interface that is up, and answers the matching ones through a second socket bound to loopback;
 * stop() closes both sockets, which ends the thread.
 */
final class SsdpResponder {
    private static final String GROUP = "239.255.255.250";
    private static final int PORT = 1900;

    private final String searchTarget;
    private final String location;
    private final String uuid;
    private MulticastSocket socket;
    private DatagramSocket reply;

    SsdpResponder(String searchTarget, String location, String uuid) {
        this.searchTarget = searchTarget;
        this.location = location;
        this.uuid = uuid;
    }

    synchronized void start() throws IOException {
        final MulticastSocket s = new MulticastSocket(null);
        s.setReuseAddress(true);
        s.bind(new InetSocketAddress(PORT));
        InetAddress group = InetAddress.getByName(GROUP);
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            try {
                if (nif.isUp() && (nif.supportsMulticast() || nif.isLoopback())) {
                    s.joinGroup(new InetSocketAddress(group, PORT), nif);
                }
            } catch (IOException ignored) {
                // an interface that takes no multicast
            }
        }
        final DatagramSocket r = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        socket = s;
        reply = r;
        Thread t = new Thread(() -> {
            byte[] buffer = new byte[4096];
            while (!s.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    s.receive(packet);
                    String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                    String st = header(message, "ST");
                    // Unlike a UPnP device, it answers only senders with an address of this
                    // machine, replies at once without waiting up to MX seconds, and never
                    // multicasts NOTIFY announcements.
                    if (!message.startsWith("M-SEARCH") || st == null
                            || !(searchTarget.equalsIgnoreCase(st) || "ssdp:all".equalsIgnoreCase(st))
                            || NetworkInterface.getByInetAddress(packet.getAddress()) == null) {
                        continue;
                    }
                    String answer = "HTTP/1.1 200 OK\r\n"
                            + "CACHE-CONTROL: max-age=1800\r\n"
                            + "EXT:\r\n"
                            + "LOCATION: " + location + "\r\n"
                            + "SERVER: Linux/4.9 UPnP/1.0 standin/1.0\r\n"
                            + "ST: " + searchTarget + "\r\n"
                            + "USN: uuid:" + uuid + "::" + searchTarget + "\r\n\r\n";
                    byte[] data = answer.getBytes(StandardCharsets.US_ASCII);
                    r.send(new DatagramPacket(data, data.length, packet.getSocketAddress()));
                } catch (IOException e) {
                    if (s.isClosed()) {
                        return;
                    }
                }
            }
        }, "ssdp-" + searchTarget);
        t.setDaemon(true);
        t.start();
    }

    synchronized void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
        if (reply != null) {
            reply.close();
            reply = null;
        }
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().toLowerCase(Locale.ROOT).equals(name.toLowerCase(Locale.ROOT))) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }
}

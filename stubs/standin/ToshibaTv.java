/*
 * Stand-in for a Toshiba / TCL TV (a device; no real TV here): what the app's RemoteConnection speaks, a WebSocket on
 * ws://127.0.0.1:4123 over which every key arrives as its key code text ("11" up, "15" enter, "16" back, "19" + "45"
 * home, "20" power, ...). It prints each key it received ("key 15") and the connections ("connected", "closed").
 */
package standin;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a Java-WebSocket server on loopback that logs each open, close and text message to a
 * synchronized list and sends nothing back; start() waits up to five seconds for onStart, and on a
 * server-level error (null connection) or a timeout it stops the server and throws.
 */
public final class ToshibaTv {
    public static final int PORT = 4123;

    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private WebSocketServer server;

    public static void main(String[] args) throws Exception {
        new ToshibaTv().start();
        System.out.println("Toshiba/TCL stand-in: ws://127.0.0.1:" + PORT + " (Ctrl-C to stop)");
    }

    public synchronized ToshibaTv start() throws Exception {
        final CountDownLatch started = new CountDownLatch(1);
        final Exception[] failure = new Exception[1];
        WebSocketServer s = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                log("connected");
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                log("closed");
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                log("key " + message);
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
        s.start();
        if (!started.await(5, TimeUnit.SECONDS) || failure[0] != null) {
            s.stop();
            throw failure[0] != null ? failure[0] : new IllegalStateException("server did not start");
        }
        server = s;
        return this;
    }

    public synchronized void stop() throws InterruptedException {
        if (server != null) {
            server.stop(1000);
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
        System.out.println("[ToshibaTv] " + line);
    }
}

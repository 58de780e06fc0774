/*
 * Abstract WebSocket client. connect starts a thread running run, which opens or reuses a socket,
 * connects it, wraps it in TLS for wss and sends the HTTP upgrade request from sendHandshake. run
 * then starts a second thread, stores it in thread, and feeds socket bytes into the shared
 * WebSocketEngine until its readyState is 4 or 5 or input ends. Subclasses supply onOpen,
 * onMessage, onError and onClose. finishClose stops the connection-lost timer, interrupts the
 * stored thread, calls onClose and releases both latches.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URI;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;

public abstract class WebSocketClient2 implements Runnable, WebSocketListener2 {

    /**
     * Timer and task are replaced together by startConnectionLostTimer and cancelled and nulled
     * together by finishClose.
     */
    public Timer connectionCheckTimer;
    public ConnectionCheckTask connectionCheckTask;
    /**
     * Taken from the socket after any TLS wrap, so for wss it is the TLS stream.
     */
    public OutputStream outputStream;
    /**
     * Holds the thread running run after connect, and run then swaps in the second thread it
     * starts. Being non-null is what blocks a second connect and lets closeGracefully act.
     */
    public Thread thread;
    /**
     * In seconds; startConnectionLostTimer multiplies it by 1000. A value of 0 or less makes
     * Timer.scheduleAtFixedRate throw IllegalArgumentException.
     */
    public int connectionLostTimeout = 60;
    public URI uri = null;
    public WebSocketEngine engine = null;
    public Socket socket = null;
    public final Proxy proxy = Proxy.NO_PROXY;
    /**
     * finishClose counts both down, so a thread awaiting either one is released when the
     * connection closes, even if it never opened.
     */
    public final CountDownLatch openLatch = new CountDownLatch(1);
    public final CountDownLatch closeLatch = new CountDownLatch(1);
    /**
     * Milliseconds for Socket.connect, where 0 means no time limit.
     */
    public int connectTimeout;

    public WebSocketClient2(URI uri2, ProtocolDraft protocolDraft, int connectTimeout) {
        this.connectTimeout = 0;
        if (uri2 == null) {
            throw new IllegalArgumentException();
        }
        this.uri = uri2;
        this.connectTimeout = connectTimeout;
        this.engine = new WebSocketEngine(this, protocolDraft);
    }

    public static void closeSocket(WebSocketClient2 webSocketClient) {
        // getClass() throws NullPointerException for a null client before the try. An IOException
        // from close goes to onError instead of propagating.
        webSocketClient.getClass();
        try {
            Socket socket2 = webSocketClient.socket;
            if (socket2 != null) {
                socket2.close();
            }
        } catch (IOException e) {
            webSocketClient.onError(e);
        }
    }

    public final void closeGracefully() {
        // Does nothing before connect. 1000 is the WebSocket normal-closure code, sent with an
        // empty reason.
        if (this.thread != null) {
            this.engine.close(1000, "", false);
        }
    }

    public void connect() {
        // One-shot: a second call throws even after the connection has closed, because nothing
        // here resets thread to null.
        if (this.thread == null) {
            Thread thread2 = new Thread(this);
            this.thread = thread2;
            thread2.start();
            return;
        }
        throw new IllegalStateException("WebSocketClient objects are not reuseable");
    }

    public final int resolvePort() {
        URI uri2 = this.uri;
        int port = uri2.getPort();
        if (port != -1) {
            return port;
        }
        String scheme = uri2.getScheme();
        if ("wss".equals(scheme)) {
            return 443;
        }
        if ("ws".equals(scheme)) {
            return 80;
        }
        throw new IllegalArgumentException(ErrorReporter.concat("unknown scheme: ", scheme));
    }

    public final void finishClose(int i, String str, boolean z) {
        Timer timer = this.connectionCheckTimer;
        if (timer != null || this.connectionCheckTask != null) {
            if (timer != null) {
                timer.cancel();
                this.connectionCheckTimer = null;
            }
            ConnectionCheckTask task = this.connectionCheckTask;
            if (task != null) {
                task.cancel();
                this.connectionCheckTask = null;
            }
        }
        Thread thread2 = this.thread;
        if (thread2 != null) {
            thread2.interrupt();
        }
        // onClose runs before the latches open, so a thread returning from await on closeLatch
        // sees everything onClose did.
        onClose(i, str, z);
        this.openLatch.countDown();
        this.closeLatch.countDown();
    }

    public abstract void onClose(int i, String str, boolean z);

    public abstract void onError(Exception exc);

    public abstract void onMessage(String str);

    public abstract void onOpen();

    public final void startConnectionLostTimer() {
        // Cancelling the old timer and task first keeps repeated calls from stacking schedules.
        Timer timer = this.connectionCheckTimer;
        if (timer != null) {
            timer.cancel();
            this.connectionCheckTimer = null;
        }
        ConnectionCheckTask task = this.connectionCheckTask;
        if (task != null) {
            task.cancel();
            this.connectionCheckTask = null;
        }
        this.connectionCheckTimer = new Timer();
        this.connectionCheckTask = new ConnectionCheckTask(this);
        // The first check waits one full interval, and checks then run at a fixed rate; 60 seconds
        // gives 60000 ms for both.
        this.connectionCheckTimer.scheduleAtFixedRate(this.connectionCheckTask, (long) (this.connectionLostTimeout * 1000), (long) (this.connectionLostTimeout * 1000));
    }

    public void send(String str) {
        WebSocketEngine webSocketEngine = this.engine;
        if (str == null) {
            webSocketEngine.getClass();
            throw new IllegalArgumentException("Cannot send 'null' data to a WebSocketImpl.");
        }
        ProtocolDraft protocolDraft = webSocketEngine.protocolDraft;
        int role = webSocketEngine.role;
        // Frames are masked only when the engine's role is 1.
        boolean z = role == 1;
        protocolDraft.getClass();
        DataFrame frame = new DataFrame(2, 2);
        CodingErrorAction errorAction = CharsetFunctions.errorAction;
        byte[] bytes;
        try {
            bytes = str.getBytes("UTF8");
        } catch (UnsupportedEncodingException e2) {
            throw new RuntimeException(e2);
        }
        frame.payload = ByteBuffer.wrap(bytes);
        frame.transferMasked = z;
        try {
            // A validation failure surfaces as an unchecked WrappedException; otherwise the whole
            // string goes out as one frame.
            frame.validate();
        } catch (CodedException2 e) {
            throw new WrappedException(e, 9);
        }
        webSocketEngine.sendFrames((List) Collections.singletonList(frame));
    }

    public final void sendHandshake() throws HandshakeException {
        String str;
        URI uri2 = this.uri;
        String rawPath = uri2.getRawPath();
        String rawQuery = uri2.getRawQuery();
        // An empty path becomes "/" and the raw query is appended after '?'; path /api with query
        // a=1 gives GET /api?a=1.
        if (rawPath == null || rawPath.length() == 0) {
            rawPath = "/";
        }
        if (rawQuery != null) {
            rawPath = rawPath + '?' + rawQuery;
        }
        int port = resolvePort();
        StringBuilder sb = new StringBuilder();
        sb.append(uri2.getHost());
        // Only port 80 is omitted from Host, so a wss URI on its default 443 still gets ":443".
        if (port != 80) {
            str = BundleUtil.concat(":", port);
        } else {
            str = "";
        }
        sb.append(str);
        String sb2 = sb.toString();
        WildcardFilter wildcardFilter = new WildcardFilter();
        if (rawPath != null) {
            wildcardFilter.mimeType = rawPath;
            wildcardFilter.putHeader("Host", sb2);
            WebSocketEngine webSocketEngine = this.engine;
            WebSocketClient2 webSocketClient = webSocketEngine.client;
            ProtocolDraft protocolDraft = webSocketEngine.protocolDraft;
            protocolDraft.getClass();
            wildcardFilter.putHeader("Upgrade", "websocket");
            wildcardFilter.putHeader("Connection", "Upgrade");
            byte[] bArr = new byte[16];
            // The key is 16 random bytes from the draft's random source, Base64-encoded, and is
            // sent with protocol version 13.
            protocolDraft.random.nextBytes(bArr);
            String str2 = Base64Codec.encode(16, bArr);
            wildcardFilter.putHeader("Sec-WebSocket-Key", str2);
            wildcardFilter.putHeader("Sec-WebSocket-Version", "13");
            StringBuilder sb3 = new StringBuilder();
            for (ExtensionEntry extension : (ArrayList<ExtensionEntry>) protocolDraft.extensions) {
                extension.getClass();
            }
            if (sb3.length() != 0) {
                wildcardFilter.putHeader("Sec-WebSocket-Extensions", sb3.toString());
            }
            StringBuilder sb4 = new StringBuilder();
            for (ProtocolEntry protocol : (ArrayList<ProtocolEntry>) protocolDraft.protocols) {
                protocol.getClass();
            }
            if (sb4.length() != 0) {
                wildcardFilter.putHeader("Sec-WebSocket-Protocol", sb4.toString());
            }
            // The request is stored on the engine before it is serialized, so the engine keeps the
            // headers that were sent.
            webSocketEngine.handshakeRequest = wildcardFilter;
            try {
                webSocketClient.getClass();
            } catch (RuntimeException e) {
                webSocketClient.onError(e);
                throw new HandshakeException("rejected because of" + e);
            }
            ProtocolDraft requestDraft = webSocketEngine.protocolDraft;
            WildcardFilter wildcardFilter2 = webSocketEngine.handshakeRequest;
            requestDraft.getClass();
            StringBuilder sb5 = new StringBuilder(100);
            if (wildcardFilter2 instanceof WildcardFilter) {
                sb5.append("GET ");
                sb5.append(wildcardFilter2.mimeType);
                sb5.append(" HTTP/1.1");
                sb5.append("\r\n");
                // Headers are written in the TreeMap's key order, each as "name: value" plus CRLF,
                // and a blank line ends the request.
                for (Iterator it = Collections.unmodifiableSet(((TreeMap) wildcardFilter2.fields).keySet()).iterator(); it.hasNext(); ) {
                    String next = (String) it.next();
                    String value = wildcardFilter2.getHeader(next);
                    sb5.append(next);
                    sb5.append(": ");
                    sb5.append(value);
                    sb5.append("\r\n");
                }
                String request = sb5.append("\r\n").toString();
                CodingErrorAction errorAction = CharsetFunctions.errorAction;
                byte[] bytes;
                try {
                    bytes = request.getBytes("ASCII");
                } catch (UnsupportedEncodingException e2) {
                    throw new RuntimeException(e2);
                }
                ByteBuffer allocate = ByteBuffer.allocate(bytes.length);
                allocate.put(bytes);
                ((Buffer) allocate).flip();
                webSocketEngine.write(Collections.singletonList(allocate));
            } else {
                throw new IllegalArgumentException("unknown role");
            }
        } else {
            throw new IllegalArgumentException("http resource descriptor must not be null");
        }
    }

    @Override
    public final void run() {
        WebSocketEngine webSocketEngine = this.engine;
        boolean isNewSocket;
        boolean bound;
        try {
            // A socket set before connect is reused if it is still open. A closed one fails with
            // IOException, and the engine closes with -1.
            Socket socket2 = this.socket;
            if (socket2 == null) {
                this.socket = new Socket(this.proxy);
                isNewSocket = true;
            } else {
                if (socket2.isClosed()) {
                    throw new IOException();
                }
                isNewSocket = false;
            }
            this.socket.setTcpNoDelay(false);
            this.socket.setReuseAddress(false);
            // An already bound socket is not connected again.
            bound = this.socket.isBound();
        } catch (Exception e) {
            onError(e);
            webSocketEngine.closeConnection(-1, e.getMessage(), false);
            return;
        }
        URI uri2 = this.uri;
        InputStream inputStream;
        try {
            if (!bound) {
                this.socket.connect(new InetSocketAddress(uri2.getHost(), resolvePort()), this.connectTimeout);
            }
            // Only a socket created here is wrapped in TLS; a preassigned socket is used as it is
            // even for wss. Passing true as autoClose makes closing the TLS socket close the plain
            // one too.
            if (isNewSocket && "wss".equals(uri2.getScheme())) {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null arguments make the context use its default key managers, trust managers and
                // random source.
                sslContext.init(null, null, null);
                this.socket = sslContext.getSocketFactory().createSocket(this.socket, uri2.getHost(), resolvePort(), true);
            }
            inputStream = this.socket.getInputStream();
            this.outputStream = this.socket.getOutputStream();
            sendHandshake();
        } catch (Exception e) {
            onError(e);
            webSocketEngine.closeConnection(-1, e.getMessage(), false);
            return;
        }
        Thread writeThread = new Thread(new IndexedRunnable(this, 14));
        this.thread = writeThread;
        writeThread.start();
        // One 16384-byte array is reused for every read, and each pass wraps only the bytes just
        // read for decode.
        byte[] buffer = new byte[16384];
        try {
            while (true) {
                int readyState = webSocketEngine.readyState;
                // readyState is checked before each blocking read, so a read already in progress
                // finishes first.
                if (readyState == 4 || readyState == 5) {
                    break;
                }
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                webSocketEngine.decode(ByteBuffer.wrap(buffer, 0, read));
            }
            webSocketEngine.onEndOfStream();
        } catch (IOException e) {
            // Only SSLException is reported through onError; every IOException still ends in
            // onEndOfStream.
            if (e instanceof SSLException) {
                onError(e);
            }
            this.engine.onEndOfStream();
        } catch (RuntimeException e) {
            onError(e);
            // An unexpected runtime error closes with 1006, the abnormal-closure code.
            webSocketEngine.closeConnection(1006, e.getMessage(), false);
        }
    }

    /**
     * Uses a new default ProtocolDraft and a connect timeout of 0, meaning no limit.
     */
    public WebSocketClient2(URI uri2) {
        this(uri2, new ProtocolDraft(), 0);
    }
}

/*
 * Keeps a single TLS connection to a TV on the instance from getInstance. connect opens a TLSv1.2
 * socket with key and trust managers from keyStore, starts readerTask on its own thread and sends
 * an opening configure packet; a rejected handshake hands over to a PairingNetworkThread on the
 * next port. Outgoing data is written to the shared outputStream, either as length-delimited
 * RemoteProto messages or as raw encoded packets. scheduleConnect tears everything down through
 * disconnect and posts a PairingRunnable after 300 ms, and sendKeyInject triggers reconnect when a
 * socket or SSL error hits a write. app must be set before scheduleConnect, getDeviceId or
 * sendConfigure are used.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.bluetooth.BluetoothAdapter;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;

import com.google.remote.android.auth.PacketEncoder;
import com.google.remote.android.keystore.KeyStoreManager;
import com.google.remote.android.polo.wire.protobuf.RemoteProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

public final class TvRemoteConnection {
    /**
     * volatile is needed by the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    public static volatile TvRemoteConnection instance;
    /** Set when the voice key asked for the microphone permission; the Google remote logs the answer on return. */
    public static boolean voicePermissionRequested;
    public AllRemoteApp app;
    public String host;
    public SSLSocket socket;
    public InputStream inputStream;
    public OutputStream outputStream;
    public KeyStoreManager keyStore;
    public TvRemoteListener listener;
    public WifiManager.WifiLock wifiLock;
    public PacketEncoder packetEncoder;
    public volatile Thread readerThread;
    /**
     * Created after a rejected handshake; disconnect wakes and stops it, and submitPin passes data
     * to it.
     */
    public PairingNetworkThread retryThread;
    /**
     * When true, connect skips the opening configure packet.
     */
    public boolean autoRetry = false;
    /**
     * Set when a key write fails with a socket or SSL error and cleared once connect succeeds;
     * sendKeyInject drops keys while it is set.
     */
    public boolean disconnected = false;
    public int port;
    public RemoteProto.AppInfo appInfo = null;
    public RemoteProto.TextFieldStatus textFieldStatus = null;
    public final RemoteSessionTask readerTask = new RemoteSessionTask(this, 0);

    public static TvRemoteConnection getInstance() {
        if (instance == null) {
            synchronized (TvRemoteConnection.class) {
                if (instance == null) {
                    instance = new TvRemoteConnection();
                }
            }
        }
        return instance;
    }

    /**
     * Each pair of hex digits becomes one byte: "0aff" gives {10, -1}. An empty or odd-length
     * string throws IllegalArgumentException, and a non-hex digit makes parseInt throw
     * NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        if (!hex.isEmpty() && hex.length() % 2 == 0) {
            int length = hex.length() / 2;
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int next = i + 1;
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, next * 2), 16);
            }
            return bytes;
        }
        throw new IllegalArgumentException("Bad input string.");
    }

    public final void connect(int port, String host) {
        SSLSocket sslSocket = null;
        try {
            KeyManager[] keyManagers = this.keyStore.getKeyManagers();
            TrustManager[] trustManagers = this.keyStore.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(keyManagers, trustManagers, new SecureRandom());
            // createSocket opens the TCP connection, and startHandshake runs the handshake now, so
            // an SSLException is thrown here rather than on the first read.
            sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(host, port);
            sslSocket.setNeedClientAuth(true);
            sslSocket.setUseClientMode(true);
            sslSocket.setKeepAlive(true);
            sslSocket.setTcpNoDelay(true);
            sslSocket.startHandshake();
            // socket is set only after the handshake succeeds, so isConnected stays false on
            // failure.
            this.socket = sslSocket;
        } catch (SSLException e) {
            closeQuietly(sslSocket);
            // handshake rejected: pair with the device on the next port
            int pairingPort = port + 1;
            // Only one pairing thread exists at a time; another rejection while one is alive
            // starts nothing new.
            if (this.retryThread == null) {
                PairingNetworkThread pairingNetworkThread = new PairingNetworkThread(this);
                this.retryThread = pairingNetworkThread;
                pairingNetworkThread.host = host;
                pairingNetworkThread.port = pairingPort;
                pairingNetworkThread.start();
            }
            return;
        } catch (Exception e) {
            // Any other failure closes the socket and returns, leaving the connection fields as
            // they were.
            e.getMessage();
            closeQuietly(sslSocket);
            return;
        }
        try {
            // Both streams are assigned before readerTask is started on its own thread.
            this.inputStream = sslSocket.getInputStream();
            this.outputStream = this.socket.getOutputStream();
            Thread thread = new Thread(this.readerTask);
            this.readerThread = thread;
            thread.start();
            if (this.listener != null) {
                EventBus.post(new RemoteSessionTask(this, 4));
            }
            if (!this.autoRetry) {
                try {
                    // A failure to encode or send this packet is ignored and the connection still
                    // counts as up.
                    writeRaw(this.packetEncoder.encodeConfigure(1, 1, (byte) 32, (byte) 3, getDeviceId()));
                } catch (Exception ignored) {
                }
            }
            this.disconnected = false;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    static void closeQuietly(Socket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    public final void reconnect() {
        String host = this.host;
        if (host == null) {
            return;
        }
        scheduleConnect(this.port, host, this.autoRetry);
    }

    /**
     * Without app nothing happens; otherwise the old connection is torn down first and the new
     * attempt runs 300 ms later on EventBus's handler.
     */
    public final void scheduleConnect(int port, String host, boolean autoRetry) {
        if (this.app == null) {
            return;
        }
        disconnect();
        EventBus.getHandler().postDelayed(new PairingRunnable(this, autoRetry, host, port), 300L);
    }

    /**
     * Each resource is closed in its own try, so one failure does not stop the rest of the
     * teardown.
     */
    public final void disconnect() {
        try {
            Socket socket = this.socket;
            if (socket != null && socket.isConnected()) {
                this.socket.close();
            }
        } catch (Exception ignored) {
        }
        if (this.inputStream != null) {
            try {
                this.inputStream.close();
            } catch (Exception ignored) {
            }
            this.inputStream = null;
        }
        if (this.outputStream != null) {
            try {
                this.outputStream.close();
            } catch (Exception ignored) {
            }
            this.outputStream = null;
        }
        if (this.readerThread != null) {
            this.readerThread.interrupt();
            this.readerThread = null;
        }
        PairingNetworkThread pairingNetworkThread = this.retryThread;
        if (pairingNetworkThread != null) {
            // Setting connected and calling notify under the thread's monitor wakes it if it is
            // waiting, and the posted stop task ends it.
            synchronized (pairingNetworkThread) {
                pairingNetworkThread.connected = true;
                pairingNetworkThread.notify();
                pairingNetworkThread.handler.post(new PairingThreadStopTask(pairingNetworkThread, 0));
            }
            this.retryThread = null;
        }
        this.socket = null;
        // Clearing all callbacks also drops any PairingRunnable still waiting to run.
        Handler handler = EventBus.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.handler = null;
    }

    public final String getDeviceId() {
        // On API 22 and lower a hardware address is used: the Wi-Fi MAC when the permission check
        // does not return 0 (PERMISSION_GRANTED), the Bluetooth address when it does.
        if (Build.VERSION.SDK_INT <= 22) {
            if (this.app.checkCallingOrSelfPermission("bluetooth") != 0) {
                return ((WifiManager) this.app.getApplicationContext().getSystemService("wifi")).getConnectionInfo().getMacAddress();
            }
            return BluetoothAdapter.getDefaultAdapter().getAddress();
        }
        SharedPreferences sharedPreferences = this.app.getSharedPreferences("GoogleTvSDK", 0);
        String string = sharedPreferences.getString("identifier", null);
        // A stored identifier is reused, so each install keeps one ID once it has been made.
        if (string != null) {
            return string;
        }
        // random locally administered unicast address
        byte[] bytes = new byte[6];
        new SecureRandom().nextBytes(bytes);
        // Setting bit 1 and clearing bit 0 of the first byte marks the address locally
        // administered and unicast: 0x5d becomes 0x5f, then 0x5e.
        bytes[0] = (byte) (bytes[0] | 2);
        bytes[0] = (byte) (bytes[0] & -2);
        StringBuilder builder = new StringBuilder(18);
        for (byte b : bytes) {
            if (builder.length() > 0) {
                builder.append(":");
            }
            // %02x prints a Byte as two unsigned hex digits, so six bytes give 17 characters such
            // as "5e:12:...".
            builder.append(String.format("%02x", Byte.valueOf(b)));
        }
        String identifier = builder.toString();
        sharedPreferences.edit().putString("identifier", identifier).apply();
        return identifier;
    }

    /**
     * Socket.isConnected stays true after a successful connect, so this reports whether socket is
     * set and was connected; disconnect nulls it.
     */
    public final boolean isConnected() {
        Socket socket = this.socket;
        return socket != null && socket.isConnected();
    }

    public final void shutdown() {
        // Tears the connection down first, then posts task 9 to the listener through EventBus.
        disconnect();
        if (this.listener != null) {
            EventBus.post(new RemoteSessionTask(this, 9));
        }
    }

    public final void sendConfigure(int code) {
        RemoteProto.RemoteMessage.Builder messageBuilder = RemoteProto.RemoteMessage.newBuilder();
        RemoteProto.Configure.Builder configureBuilder = RemoteProto.Configure.newBuilder();
        configureBuilder.setCode(code);
        // Device info carries the model, manufacturer, OS release and package name; an IOException
        // on the write is swallowed.
        configureBuilder.setDeviceInfo(RemoteProto.DeviceInfo.newBuilder().setModel(Build.MODEL).setVendor(Build.MANUFACTURER).setUnknown1(1).setUnknown2(Build.VERSION.RELEASE).setPackageName(this.app.getPackageName()).setAppVersion("1.12.0").build());
        messageBuilder.setConfigure(configureBuilder.build());
        try {
            messageBuilder.build().writeDelimitedTo(this.outputStream);
        } catch (IOException e) {
            e.getMessage();
        }
    }

    public final void sendConfigureAsync(int code) {
        // The code is passed to a ConfigureTask run by BackgroundExecutor2.
        BackgroundExecutor2.execute(new ConfigureTask(this, code, 0));
    }

    public final void sendKeyInject(int keyCode, int direction) {
        if (this.disconnected) {
            return;
        }
        RemoteProto.RemoteMessage.Builder messageBuilder = RemoteProto.RemoteMessage.newBuilder();
        // The direction is sent one higher than given: 0 goes out as 1.
        messageBuilder.setKeyInject(RemoteProto.KeyInject.newBuilder().setKeyCode(keyCode).setDirection(direction + 1).build());
        try {
            messageBuilder.build().writeDelimitedTo(this.outputStream);
        } catch (SocketException | SSLException e) {
            e.getMessage();
            this.disconnected = true;
            reconnect();
        } catch (IOException e) {
            e.getMessage();
        }
    }

    /**
     * Does nothing without a pairing thread; the value is stored only while deviceName is still
     * null, and notify wakes a thread waiting on that monitor.
     */
    public final void submitPin(String pin) {
        PairingNetworkThread pairingNetworkThread = this.retryThread;
        if (pairingNetworkThread != null) {
            synchronized (pairingNetworkThread) {
                if (pairingNetworkThread.deviceName == null) {
                    pairingNetworkThread.deviceName = pin;
                    pairingNetworkThread.notify();
                }
            }
        }
    }

    /**
     * Writes and flushes at once; any failure, including a null outputStream, is swallowed.
     */
    public final void writeRaw(byte[] bytes) {
        try {
            this.outputStream.write(bytes);
            this.outputStream.flush();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The remote of older (pre-Tizen) Samsung TVs: a TCP connection to port 55000 of the TV.
 * probe() connects and sends the remote's introduction; the TV answers granted (1), denied (2), or
 * the connection fails (0). ping(key) then sends one key ("KEY_VOLUP", ...), close() ends it.
 * Packets: a 0 byte, then length-prefixed (16-bit little endian) strings; the payload strings are
 * Base64 text.
 */
public final class HostProbe {
    public static final int PORT = 55000;
    public static final int FAILED = 0;
    public static final int GRANTED = 1;
    public static final int DENIED = 2;

    private static final String REMOTE_NAME = "All Remote";

    public final InetAddress address;
    private Socket socket;
    private OutputStream out;
    private DataInputStream in;

    public HostProbe(InetAddress address) {
        this.address = address;
    }

    /** Connects and introduces the remote; the TV may wait for the user to allow it. */
    public synchronized int probe() throws IOException {
        close();
        Socket s = new Socket();
        s.connect(new InetSocketAddress(this.address, PORT), 5000);
        s.setSoTimeout(30000);
        this.socket = s;
        this.out = s.getOutputStream();
        this.in = new DataInputStream(s.getInputStream());
        String localIp = s.getLocalAddress().getHostAddress();
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        payload.write(0x64);
        payload.write(0x00);
        writeString(payload, base64(localIp));
        writeString(payload, base64(localIp));
        writeString(payload, base64(REMOTE_NAME));
        send(payload.toByteArray());
        while (true) {
            byte[] answer = readAnswer();
            if (answer.length >= 4 && answer[0] == 0x64 && answer[2] == 0x01) {
                return GRANTED;
            }
            if ((answer.length >= 4 && answer[0] == 0x64 && answer[2] == 0x00) || (answer.length > 0 && answer[0] == 0x65)) {
                return DENIED;
            }
            if (answer.length > 0 && answer[0] == 0x0a) {
                // The TV shows the allow prompt: its answer follows.
                continue;
            }
            return FAILED;
        }
    }

    /** Sends one remote key to the TV. */
    public synchronized void ping(String key) throws IOException {
        if (this.out == null) {
            throw new IOException("not connected");
        }
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        payload.write(0x00);
        payload.write(0x00);
        payload.write(0x00);
        writeString(payload, base64(key));
        send(payload.toByteArray());
        readAnswer();
    }

    public synchronized void close() {
        Socket s = this.socket;
        this.socket = null;
        this.out = null;
        this.in = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void send(byte[] payload) throws IOException {
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        packet.write(0x00);
        writeString(packet, new byte[0]);
        writeString(packet, payload);
        this.out.write(packet.toByteArray());
        this.out.flush();
    }

    /** One answer: a type byte, the TV's name and the answer bytes, both length-prefixed. */
    private byte[] readAnswer() throws IOException {
        DataInputStream input = this.in;
        input.readUnsignedByte();
        skipFully(input, readLength(input));
        byte[] answer = new byte[readLength(input)];
        input.readFully(answer);
        if (answer.length == 0) {
            throw new IOException("connection closed");
        }
        return answer;
    }

    private static int readLength(InputStream input) throws IOException {
        int low = input.read();
        int high = input.read();
        if (low < 0 || high < 0) {
            throw new IOException("connection closed");
        }
        return low | (high << 8);
    }

    private static void skipFully(DataInputStream input, int count) throws IOException {
        input.readFully(new byte[count]);
    }

    private static void writeString(ByteArrayOutputStream out, byte[] value) {
        out.write(value.length & 0xff);
        out.write((value.length >> 8) & 0xff);
        out.write(value, 0, value.length);
    }

    private static byte[] base64(String text) {
        return Base64.encode(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}

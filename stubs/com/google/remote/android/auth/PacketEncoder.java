// Replacement for the Android TV remote (protocol v1) packet writer: each packet is a version byte (1), a type byte, a
// big-endian 32-bit payload length and the payload. Only the packets the app sends.
package com.google.remote.android.auth;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class PacketEncoder {
    public static final int VERSION = 1;
    public static final int TYPE_CONFIGURE = 0;

    private static byte[] packet(int type, byte[] payload) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeByte(VERSION);
            out.writeByte(type);
            out.writeInt(payload.length);
            out.write(payload);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The configure packet: two codes, two flag bytes, then the device id in UTF-8. */
    public byte[] encodeConfigure(int code1, int code2, byte flag1, byte flag2, String deviceId) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(code1);
            out.writeInt(code2);
            out.writeByte(flag1);
            out.writeByte(flag2);
            out.write(deviceId == null ? new byte[0] : deviceId.getBytes(StandardCharsets.UTF_8));
            out.flush();
            return packet(TYPE_CONFIGURE, bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

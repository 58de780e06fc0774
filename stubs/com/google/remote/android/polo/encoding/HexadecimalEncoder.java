// Replacement for the polo pairing library (Android TV remote pairing): turns the hex code shown on the TV into bytes.
package com.google.remote.android.polo.encoding;

public class HexadecimalEncoder {
    public byte[] decodeToBytes(String text) {
        String s = text.trim();
        if (s.isEmpty() || s.length() % 2 != 0) {
            throw new IllegalArgumentException("Bad hex string: " + text);
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    public String encodeToString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xff));
        }
        return builder.toString();
    }
}

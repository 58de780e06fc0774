package app.billing.core;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string decoder used at start-up. The strings stay hidden: decode hands its input bytes
 * back as text, unchanged (empty in, empty out).
 */
public final class Decoder {
    public static final Decoder INSTANCE = new Decoder();

    private Decoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}

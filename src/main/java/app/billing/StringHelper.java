package app.billing;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string decoder of the billing code. The strings stay hidden: decode hands its input
 * bytes back as text, unchanged (empty in, empty out).
 */
public final class StringHelper {
    public static final StringHelper INSTANCE = new StringHelper();
    public static final StringHelper decoder = INSTANCE;
    public static final StringHelper Companion = INSTANCE;

    private StringHelper() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}

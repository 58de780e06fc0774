/* Stand-in for an obfuscated InMobi SDK internal: a is called with an ad event that is dropped here. */
package com.inmobi.media;

public final class y1 {
    public static void a(y1 target, ya event, int code) {
    }
}

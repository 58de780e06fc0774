/* Stand-in for an obfuscated InMobi SDK internal (only its type is used). */
package com.inmobi.media;

public final class ya {
    public static void a(ya p0, byte[] p1, com.inmobi.ads.WatermarkData p2) {  }
}

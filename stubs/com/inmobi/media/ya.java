/* Stand-in for an obfuscated InMobi SDK internal (only its type is used). */
package com.inmobi.media;

public final class ya {
}

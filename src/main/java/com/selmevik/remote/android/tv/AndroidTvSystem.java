package com.selmevik.remote.android.tv;

/**
 * Tells the two Android TV remote generations apart from a discovered device's service names.
 */
public final class AndroidTvSystem {
    private AndroidTvSystem() {
    }

    /** True when the device offers the newer remote service ("AndroidTV2": protocol v2, TLS, protobuf pairing). */
    public static boolean isNewAndroidTv(String serviceNames) {
        return serviceNames != null && serviceNames.contains("AndroidTV2");
    }
}

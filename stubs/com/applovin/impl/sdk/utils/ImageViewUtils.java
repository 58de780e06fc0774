package com.applovin.impl.sdk.utils;

/* Stand-in for the com.applovin.impl.sdk.utils SDK: only the members the app calls; no network, no real SDK. */
public class ImageViewUtils {
    public static void d(Object p0, java.lang.String p1, android.widget.ImageView p2, android.net.Uri p3) {  }
    public static void g(android.net.Uri p0, android.widget.ImageView p1) {  }
    public static void c(android.net.Uri p0, android.widget.ImageView p1) {  }
    public static void e(android.net.Uri p0, android.widget.ImageView p1) {  }
}

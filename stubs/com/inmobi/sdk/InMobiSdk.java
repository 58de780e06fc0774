package com.inmobi.sdk;

/* Stand-in for the com.inmobi.sdk SDK: only the members the app calls; no network, no real SDK. */
public class InMobiSdk {
    public static void b() {  }
    public static java.lang.Object c(com.inmobi.sdk.SdkInitializationListener p0, java.lang.String p1) { return null; }
    public static void a(android.content.Context p0, com.inmobi.sdk.SdkInitializationListener p1, java.lang.String p2, org.json.JSONObject p3) {  }
}

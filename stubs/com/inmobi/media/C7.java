package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class C7 {
    public static void a(java.lang.String p0, Object p1, org.json.JSONObject p2, java.lang.String p3) {  }
}

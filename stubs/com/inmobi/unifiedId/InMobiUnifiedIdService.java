package com.inmobi.unifiedId;

/* Stand-in for the com.inmobi.unifiedId SDK: only the members the app calls; no network, no real SDK. */
public class InMobiUnifiedIdService {
    public static void a() {  }
}

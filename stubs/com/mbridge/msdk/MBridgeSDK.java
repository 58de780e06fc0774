package com.mbridge.msdk;

/* Stand-in for the com.mbridge.msdk SDK: only the members the app calls; no network, no real SDK. */
public class MBridgeSDK {
    public void init(java.util.Map p0, android.content.Context p1, Object p2) {  }
}

package com.google.ads.mediation.mintegral;

/* Stand-in for the com.google.ads.mediation.mintegral SDK: only the members the app calls; no network, no real SDK. */
public class MintegralMediationAdapter {
    public static com.mbridge.msdk.MBridgeSDK a;
}

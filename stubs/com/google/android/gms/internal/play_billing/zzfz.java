package com.google.android.gms.internal.play_billing;

/* Stand-in for the com.google.android.gms.internal.play_billing SDK: only the members the app calls; no network, no real SDK. */
public class zzfz {
    public String zzc() { return null; }
}

package com.google.android.gms.appset;

/* Stand-in for the com.google.android.gms.appset SDK: only the members the app calls; no network, no real SDK. */
public class AppSetIdInfo {
}

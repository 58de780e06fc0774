package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class AppSetIdFetcher {
    public static void onAppSetId(com.aldenex.tv.remote.control.all.tv.controller.AppSetIdFetcher p0, com.google.android.gms.appset.AppSetIdInfo p1) {  }
}

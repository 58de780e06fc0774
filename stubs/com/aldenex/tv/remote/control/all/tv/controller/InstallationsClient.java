package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class InstallationsClient {
    public com.google.android.gms.tasks.Task fetchCredentials() { return null; }
    public com.google.android.gms.tasks.Task fetchIdentity() { return null; }
}

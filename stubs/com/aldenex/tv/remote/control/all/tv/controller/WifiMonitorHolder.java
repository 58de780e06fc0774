package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

/* Stand-in for Firebase Messaging's token sync task, which R8 merged into the app package: ConnectivityReceiver (default type) reruns it
   once the device is online again. The sync itself sends nothing (no network use in this build). */
public class WifiMonitorHolder implements Runnable {
    /** The messaging instance; its b is the application context. */
    public FirebaseMessaging context;

    /** True when the device has a connected network. */
    public boolean isActive() {
        Context appContext = this.context == null ? null : this.context.b;
        if (appContext == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
    }
}

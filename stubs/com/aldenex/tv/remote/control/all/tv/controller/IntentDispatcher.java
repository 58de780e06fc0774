package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Firebase Messaging internal that R8 merged into the app package (the connection that hands a message intent to the app's messaging service). Without Firebase, nothing is delivered: dispatch completes at once. */
public class IntentDispatcher {
    public final android.content.Context context;

    public IntentDispatcher(android.content.Context context) {
        this.context = context;
    }

    public com.google.android.gms.tasks.Task dispatch(android.content.Intent intent) {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}

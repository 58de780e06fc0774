package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Firebase Messaging internal that R8 merged into the app package (falls back to the bound service when starting the service failed). Without Firebase, it keeps the first result. */
public final class IntentContinuation implements com.google.android.gms.tasks.Continuation {
    public final android.content.Context context;
    public final android.content.Intent intent;
    public final boolean isForeground;

    public IntentContinuation(android.content.Context context, android.content.Intent intent, boolean isForeground) {
        this.context = context;
        this.intent = intent;
        this.isForeground = isForeground;
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return task;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Firebase Messaging internal that R8 merged into the app package (starts the messaging service for an intent). Without Firebase, no service is started: the result is -1. */
public final class IntentCallable implements java.util.concurrent.Callable {
    public final int kind;
    public final android.content.Context context;
    public final android.content.Intent intent;

    public IntentCallable(int kind, android.content.Context context, android.content.Intent intent) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Object call() {
        return -1;
    }
}

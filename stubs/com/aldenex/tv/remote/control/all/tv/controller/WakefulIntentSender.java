package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Firebase Messaging internal that R8 merged into the app package (sends a message intent while holding a wake lock). Without Firebase, it only hands the intent to the dispatcher. */
public final class WakefulIntentSender {
    private WakefulIntentSender() {
    }

    public static void send(android.content.Context context, IntentDispatcher dispatcher, android.content.Intent intent) {
        dispatcher.dispatch(intent);
    }
}

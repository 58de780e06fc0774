package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Registers a page's network-state receiver the way Android 14 and later require (with an export
 * flag); the system connectivity broadcasts still reach it.
 */
public final class ReceiverCompat3 {
    private ReceiverCompat3() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Dialog;
import android.content.Context;

/**
 * The voice permission dialog of the Android TV remote screen.
 */
public final class RemoteSession extends Dialog {
    public RemoteSession(Context context) {
        super(context);
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Message;

/**
 * Receives the answer of the web page's file chooser (handed to the chooser as a Handler callback);
 * nothing is done with it.
 */
public final class JsChannelCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/**
 * Main-thread end of BrowserController's deferred resource recycling (type 4): message 1 carries
 * a Resource to recycle.
 */
public final class RecycleCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((Resource) message.obj).recycle();
            return true;
        }
        return false;
    }
}

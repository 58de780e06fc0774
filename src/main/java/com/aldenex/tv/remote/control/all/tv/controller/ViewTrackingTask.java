package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

/**
 * Runnable that stores its arguments for a deferred call to com.inmobi.media.a0.a. Both Activity
 * and View implement KeyEvent.Callback, so one field can hold either, and mode decides which cast
 * and overload run() uses.
 */
public final class ViewTrackingTask implements Runnable {

    public final com.inmobi.media.oa session;
    public final KeyEvent.Callback view;
    public final boolean flag;
    public final long timestamp;

    public ViewTrackingTask(com.inmobi.media.a0 target, KeyEvent.Callback view, long timestamp, boolean flag, com.inmobi.media.oa session, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = view;
        this.timestamp = timestamp;
        this.flag = flag;
        this.session = session;
    }
    public final int mode;
    public final com.inmobi.media.a0 target;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Mode 0 casts the callback to Activity; a callback that is not an Activity throws
                // ClassCastException.
                boolean b = this.flag;
                com.inmobi.media.oa session = this.session;
                com.inmobi.media.a0.a(this.target, (Activity)this.view, this.timestamp, b, session);
                break;
            }

            default: {
                // Any other mode casts the callback to View and passes the same target, timestamp,
                // flag and session.
                boolean b2 = this.flag;
                com.inmobi.media.oa session2 = this.session;
                com.inmobi.media.a0.a(this.target, (View)this.view, this.timestamp, b2, session2);
            }
        }
    }
}

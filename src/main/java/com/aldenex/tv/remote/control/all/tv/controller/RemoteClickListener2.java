package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrUniRemoteActivity;

/**
 * Keys of IrUniRemoteActivity wired through PressHighlightListener and the number popup's "0", by
 * kind: 0 channel up, 1 channel down, 2 number 0, 3 up, 4 down, 5 left, 6 right, 7 OK, 8 volume
 * up, 9 volume down.
 */
public final class RemoteClickListener2 implements View.OnClickListener {
    public static final String[] KEYS = {"CHANNEL_UP", "CHANNEL_DOWN", "NUM_0", "DIR_UP", "DIR_DOWN", "DIR_LEFT", "DIR_RIGHT", "OK", "VOLUME_UP", "VOLUME_DOWN"};

    public final IrUniRemoteActivity activity;
    public final int kind;

    public RemoteClickListener2(IrUniRemoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (activity.isFinishing()) {
            return;
        }
        if (kind >= 0 && kind < KEYS.length) {
            activity.sendKey(KEYS[kind]);
        }
    }
}

package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.fragment.IrAbFragment;

/**
 * Keys of an IrAbFragment wired through PressHighlightListener and the number popup's "0", by
 * kind: 0 volume down, 1 channel up, 2 channel down, 3 number 0, 4 up, 5 down, 6 left, 7 right,
 * 8 OK, 9 volume up.
 */
public final class ClickListener implements View.OnClickListener {
    public static final String[] KEYS = {"VOLUME_DOWN", "CHANNEL_UP", "CHANNEL_DOWN", "NUM_0", "DIR_UP", "DIR_DOWN", "DIR_LEFT", "DIR_RIGHT", "OK", "VOLUME_UP"};

    public final IrAbFragment fragment;
    public final int kind;

    public ClickListener(IrAbFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind >= 0 && kind < KEYS.length) {
            fragment.pressKey(KEYS[kind]);
        }
    }
}

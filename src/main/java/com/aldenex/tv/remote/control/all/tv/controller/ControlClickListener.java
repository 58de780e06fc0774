package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.remote.GoogleRemoteFragment;

/**
 * Keys of the Google remote page, as Android key codes sent over the remote session: 0 power, 1/2 channel up/down,
 * 3 home, 4 back, 5 input, 6 voice (Google Assistant search key), 7-10 up/down/left/right, 11 enter, 12 OK, 13 number pad,
 * 14 guide, 15 keyboard, 16 mute, 17/18 volume up/down.
 */
public final class ControlClickListener implements View.OnClickListener {
    private static final int[] KEYS = {26, 166, 167, 3, 4, 178, 84, 19, 20, 21, 22, 66, 23, 0, 172, 0, 164, 24, 25};

    public final GoogleRemoteFragment fragment;
    public final int mode;

    public ControlClickListener(GoogleRemoteFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.isAdded()) {
            return;
        }
        if (mode == 13) {
            fragment.showNumPopup();
        } else if (mode == 15) {
            fragment.showKeyboardDialog();
        } else if (mode >= 0 && mode < KEYS.length && TvRemoteConnection.getInstance().isConnected()) {
            TvRemoteConnection.getInstance().sendConfigureAsync(KEYS[mode]);
        }
        UiUtils.vibrate(fragment.requireContext(), 50);
    }
}

/*
 * key is used at the same position in KEYS (what is sent) and CODES (what the prompt shows). Press
 * state follows the finger. The key goes out only on lift, with a 50 ms vibration.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.remote.RemoteFragment;

/**
 * The direction pad of the Roku remote page: 0 up, 1 down, 2 left, 3 right, 4 OK. The key is sent
 * when the finger lifts; without a connection the page offers to reconnect instead.
 */
public final class RemoteTouchListener implements View.OnTouchListener {
    /**
     * Both arrays are parallel. key must be 0 to 4, or the lift throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final RemoteKey2[] KEYS = {RemoteKey2.UP, RemoteKey2.DOWN, RemoteKey2.LEFT, RemoteKey2.RIGHT, RemoteKey2.SELECT};
    private static final KeyCode[] CODES = {KeyCode.UP, KeyCode.DOWN, KeyCode.LEFT, KeyCode.RIGHT, KeyCode.OK};

    public final RemoteFragment fragment;
    public final int key;

    public RemoteTouchListener(RemoteFragment fragment, int key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                // Returning true on ACTION_DOWN keeps the listener receiving the gesture's
                // ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP: {
                view.setPressed(false);
                RemoteFragment page = this.fragment;
                // A null binding means the fragment's view is gone, so nothing is sent.
                if (page.binding != null) {
                    NetworkUtils.sendKey(KEYS[this.key]);
                    UiUtils.vibrate(page.getContext(), 50);
                }
                // isAdded() guards requireActivity(), which throws once the fragment is detached.
                if (NetworkUtils.shouldShowPrompt() && page.isAdded()) {
                    DisplayUtils.showPrompt(page.requireActivity(), CODES[this.key], null);
                }
                return true;
            }
            // A cancelled gesture only clears the pressed look and sends nothing.
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                return true;
            default:
                return true;
        }
    }
}

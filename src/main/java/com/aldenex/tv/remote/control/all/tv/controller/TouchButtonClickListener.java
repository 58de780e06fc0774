/*
 * Sends one of four keys to the TV through DeviceManager's shared controls, chosen by mode, then
 * vibrates. Each send is skipped when no device is connected or the needed control is null, but
 * the vibration and the mute button's toggle still happen.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.touch.LgTouchFragment;
import com.connectsdk.service.capability.KeyControl;

/**
 * The four keys under the LG touch pad: 0 mute (toggles), 1 home, 2 enter, 3 back.
 */
public final class TouchButtonClickListener implements View.OnClickListener {
    public final LgTouchFragment fragment;
    public final int mode;

    public TouchButtonClickListener(LgTouchFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        DeviceManager manager = DeviceManager.getInstance();
        boolean connected = manager.tvDevice != null && manager.tvDevice.isConnected();
        switch (mode) {
            case 0:
                if (connected && manager.volumeControl != null) {
                    // Mute is set to the inverse of the current selected flag, and the flag then
                    // flips to match; the flip happens even when nothing is sent.
                    manager.volumeControl.setMute(!view.isSelected(), null);
                }
                view.setSelected(!view.isSelected());
                break;
            case 1:
                if (connected && manager.remoteControl != null) {
                    manager.remoteControl.home(null);
                }
                break;
            case 2:
                if (connected && manager.remoteControl != null) {
                    manager.remoteControl.sendKeyCode(KeyControl.KeyCode.ENTER, null);
                }
                break;
            // Any mode other than 0 to 2, not only 3, sends back.
            default:
                if (connected && manager.remoteControl != null) {
                    manager.remoteControl.back(null);
                }
                break;
        }
        // The vibration is skipped when the fragment has no activity.
        if (fragment.getActivity() != null) {
            UiUtils.vibrate(fragment.getActivity(), 80);
        }
    }
}
